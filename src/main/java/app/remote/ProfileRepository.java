/*
 * Fetches the current user's profile as a FinalResponse<UserData>. The RemoteDataSource branch
 * maps the HTTP body through UserDataMapper. The ClientApiFactory branch zips the profile with a
 * country-and-city lookup and copies country, city and registered country code into the profile
 * before its success check. On either branch a failed check empties the stream, and toSingle fails
 * with NoSuchElementException.
 */
package app.remote;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.CountryAndCityResponse;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import app.mapper.UserDataMapper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Response;

import app.response.UserDataPayload;

import app.service.RemoteDataSource;

import app.api.ClientApiFactory;

import io.reactivex.Single;

/**
 * Access point for the authenticated user's profile.
 *
 * <p>On the {@link RemoteDataSource} path a {@link UserDataPayload} is mapped to
 * {@link UserData} by {@link UserDataMapper}.
 */
public final class ProfileRepository extends BaseRepository {
    private final RemoteDataSource api;

    /**
     * Package-private; ProfileRepositoryFactory supplies instances.
     */
    ProfileRepository(RemoteDataSource remote) {
        this.api = remote;
    }

    /**
     * Fetches the current user profile.
     */
    @NonNull
    public Single<FinalResponse<UserData>> getProfile() {
        // The remote path switches scheduling through AndroidSchedulers.mainThread() before it filters and maps the
        // profile.
        if (isRemoteEnabled()) {
            return api.getUserProfile()
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(Response::isSuccessful)
                    .map(Response::body)
                    .map(ProfileRepository::toUserData)
                    .map(this::successResponse)
                    .toSingle();
        }
        // zipWith waits for both calls, and if either fails the Single fails. The combiner runs
        // before the isSuccessPlatform filter, so it receives the profile response whatever its
        // status.
        return ClientApiFactory.create()
                .getProfile()
                .zipWith(
                        ClientApiFactory.create().getCityAndCountryByClientId().singleOrError(),
                        (profileData, res) -> ProfileRepository.applyCountryAndCity(profileData, res)
                )
                .filter(ResponseData::isSuccessPlatform)
                .map(ResponseData::getData)
                .map(this::successResponse)
                .toSingle();
    }

    private static UserData toUserData(UserDataPayload res) {
        return new UserDataMapper().map(res);
    }

    private static ResponseData<UserData> applyCountryAndCity(ResponseData<UserData> profileData, ResponseData res) {
        // A failed lookup leaves the profile as it was. On success, the UserData inside
        // profileData is changed in place and profileData itself is returned.
        if (res.isSuccessPlatform()) {
            UserData userData = profileData.getData();
            userData.setCountry(((CountryAndCityResponse) res.getData()).getCountry());
            userData.setCity(((CountryAndCityResponse) res.getData()).getCity());

            userData.setRegisteredCountryCode(((CountryAndCityResponse) res.getData())
                    .getRegisteredCountry());
        }
        return profileData;
    }
}
