package app.remote;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.CountryAndCityResponse;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import app.mapper.UserDataMapper;

import jk.a_2;

import sn.a0_2;

import app.response.UserDataPayload;

import app.service.RemoteDataSource;

import app.api.ClientApiFactory;

import hk.l_2;

/**
 * Access point for the authenticated user's profile.
 *
 * <p>On the {@link RemoteDataSource} path a {@link UserDataPayload} is mapped to
 * {@link UserData} by {@link UserDataMapper}.
 */
public final class ProfileRepository extends BaseRepository {
    private final RemoteDataSource api;

    ProfileRepository(RemoteDataSource remote) {
        this.api = remote;
    }

    /**
     * Fetches the current user profile.
     */
    @NonNull
    public l_2<FinalResponse<UserData>> getProfile2() {
        // The remote path switches scheduling through a_2.a() before it filters and maps the
        // profile.
        if (isRemoteEnabled()) {
            return api.getUserProfile()
                    .i(a_2.a())
                    .g(a0_2::f)
                    .c(a0_2::a)
                    .c(ProfileRepository::toUserData)
                    .c(this::successResponse)
                    .j();
        }
        // The profile is merged with country and city data before the platform success check, so a
        // failed profile response is merged first and then discarded.
        return ClientApiFactory.create()
                .getProfile()
                .q(
                        ClientApiFactory.create().getCountryAndCity(),
                        (profileData, res) -> ProfileRepository.applyCountryAndCity(profileData, res)
                )
                .g(ResponseData::isSuccessPlatform)
                .c(ResponseData::getData)
                .c(this::successResponse)
                .j();
    }

    private static UserData toUserData(UserDataPayload res) {
        return new UserDataMapper().map(res);
    }

    /**
     * When the profile response has no data, getData returns null and the setter calls throw.
     */
    private static ResponseData applyCountryAndCity(ResponseData profileData, ResponseData res) {
        if (res.isSuccessPlatform()) {
            UserData userData = (UserData) profileData.getData();
            userData.setCountry(((CountryAndCityResponse) res.getData()).getCountry());
            userData.setCity(((CountryAndCityResponse) res.getData()).getCity());

            userData.setRegisteredCountryCode(((CountryAndCityResponse) res.getData())
                    .getRegisteredCountry());
        }
        return profileData;
    }
}
