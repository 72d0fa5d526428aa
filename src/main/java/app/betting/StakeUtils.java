/*
 * Builds Stake objects and resolves resources for them: placeholder stakes, Stake copies of edited
 * cheque items with a numeric bet item type, and lookups of Android resources whose names come
 * from market ids, sport gIds and stake type ids. Each lookup uses getIdentifier and falls back to
 * a default resource or value when no match exists. Translated names come from SessionState only
 * after its translations are loaded.
 */
package app.betting;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactStakeItem;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.enams.StakeType;
import com.xlivebet.sport.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class StakeUtils {

  @NonNull
  public static List<Stake> getDefaultStakes() {
    return createStakes(3, 0);
  }

  @NonNull
  public static List<Stake> createStakes(int count, int typeId) {
    List<Stake> stakes = new ArrayList<>(count);

    for (int i = 0; i < count; i++) {
      Stake stake = new Stake();
      stake.setFactor(0.0d);
      stake.setStakeTypeId(typeId);
      stake.setStakeOrderingId(i + 1);
      stakes.add(i, stake);
    }

    return stakes;
  }

  @NonNull
  private static Stake mapStake(@NonNull ChequeRedactStakeItem stakeItem) {
    Stake stake = new Stake();
    stake.setFactor(stakeItem.getFactor());
    stake.setFactorUpdate(stakeItem.getFactor());
    stake.setActive(stakeItem.isActive());
    stake.setArgument(stakeItem.getArgument());
    stake.setId(stakeItem.getId());
    stake.setMatchId(stakeItem.getMatchId());
    stake.setStakeTypeName(stakeItem.getStakeTypeName());
    stake.setStakeTypeId(stakeItem.getStakeTypeId());
    stake.setFullName(stakeItem.getStakeFullName());
    stake.setShortName(stakeItem.getStakeName());
    stake.setName(stakeItem.getEventName());
    stake.setStakeCode(stakeItem.getStakeCode());
    stake.setCashout(stakeItem.isIsCashoutEnabled());
    // This second setActive replaces the value set from isActive, so the result follows
    // isActiveForReplace.
    stake.setActive(stakeItem.isActiveForReplace());
    stake.setLive(stakeItem.isLiveNow());
    stake.setBetItemType(getBetItemType(stakeItem));
    return stake;
  }

  private static int getBetItemType(@NonNull ChequeRedactStakeItem stakeItem) {
    // Checked in this order: a replaced item with no replacement gives 2, an added item gives 1,
    // an item with a replacement gives 3, and anything else gives 2.
    if (stakeItem.isReplaced() && stakeItem.getReplacedStakeItem() == null) {
      return 2;
    } else if (stakeItem.isAdded()) {
      return 1;
    } else if (stakeItem.getReplacedStakeItem() != null) {
      return 3;
    } else {
      return 2;
    }
  }

  @NonNull
  public static List<Stake> mapStakes(@NonNull List<ChequeRedactStakeItem> stakes) {
    // Each item is followed directly by its replacement, which is always typed 1; for example, [A
    // replaced by B, C] yields [A, B, C], so the list can outgrow its initial capacity.
    List<Stake> result = new ArrayList<>(stakes.size());
    for (ChequeRedactStakeItem stakeItem : stakes) {
      result.add(mapStake(stakeItem));
      ChequeRedactStakeItem replacedItem = stakeItem.getReplacedStakeItem();
      if (replacedItem != null) {
        Stake replacedStake = mapStake(replacedItem);
        replacedStake.setBetItemType(1);
        result.add(replacedStake);
      }
    }
    return result;
  }

  public static String getMarketName(@NonNull Context context, int marketId) {
    // -1 returns null; otherwise, for example, marketId 12 looks up the string market_name_12,
    // which is translated when it exists and translations are loaded; if not, the generic
    // filter_result_all string is returned.
    if (marketId == -1) {
      return null;
    }
    String resName = "market_name_" + marketId;
    Resources resources = context.getResources();
    int identifier = resources.getIdentifier(resName, "string", context.getPackageName());
    return identifier != 0 && SessionState.getInstance().getTranslations() != null
        ? SessionState.getInstance().getTranslation(resources.getString(identifier))
        : resources.getString(R.string.filter_result_all);
  }

  public static int getFirstIdentifier(Context context, String gId) {
    int[] idArray = getIdArray(context, gId);
    // Assumes the array is not empty; an empty resource array would throw here.
    return idArray[0];
  }

  @NonNull
  public static int[] getIdArray(Context context, @NonNull String gId) {
    if (context == null) {
      return new int[]{1};
    }
    // A gId of ab-cd becomes the resource name id_ab_cd, because resource names cannot hold
    // hyphens; a null context or a missing array yields {1}.
    final String resName = "id_" + gId.replaceAll("-", "_");
    Resources resources = context.getResources();
    int identifier = resources.getIdentifier(resName, "array", context.getPackageName());
    return identifier != 0 ? resources.getIntArray(identifier) : new int[]{1};
  }

  @NonNull
  public static List<Integer> resolveBaseIds(Context context, @NonNull List<Integer> matchIds) {
    // Two ids are always included. Each distinct gId is resolved only once through gIds.add, and
    // matches with no sport or a null gId are skipped. The result order follows the HashSet, not
    // matchIds.
    Set<String> gIds = new HashSet<>();
    Set<Integer> baseIds = new HashSet<>();
    baseIds.add(StakeType.WINNER);
    baseIds.add(217797);
    for (int matchId : matchIds) {
      BaseData sport = SportTreeRepository.getInstance().getSportOfMatch(matchId);
      if (sport == null) {
        continue;
      }
      String gId = sport.getGId();
      if (gId == null) {
        continue;
      }
      if (gIds.add(gId)) {
        int[] baseIdArray = getIdArray(context, gId);
        if (baseIdArray.length > 0) {
          baseIds.add(baseIdArray[0]);
        }
      }
    }
    return new ArrayList<>(baseIds);
  }

  @NonNull
  public static List<Integer> getStakeTypeIds(@NonNull List<Stake> stakes) {
    Set<Integer> ids = new HashSet<>();
    for (Stake stake : stakes) {
      ids.add(stake.getStakeTypeId());
    }
    // Duplicate type ids collapse into one, and the order is not specified.
    return new ArrayList<>(ids);
  }


  @NonNull
  public static String[] getStakeNames(@NonNull Context context, int stakeId) {
    // stakeId 7 looks up the array stake_7, and -1 maps to stake__1; a missing array falls back to
    // R.array.stake_1.
    final String resName = "stake_" + (stakeId == -1 ? "_1" : stakeId);
    Resources resources = context.getResources();
    int identifier = resources.getIdentifier(resName, "array", context.getPackageName());
    return resources.getStringArray(identifier == 0 ? R.array.stake_1 : identifier);
  }

  @NonNull
  public static String[] translateAll(@NonNull String[] stakeNames) {
    final String[] stakeTranslateName = new String[stakeNames.length];
    // Without loaded translations every entry stays null, though the array still has the input's
    // length.
    if (SessionState.getInstance().getTranslations() != null) {
      for (int i = 0; i < stakeNames.length; i++) {
        stakeTranslateName[i] = SessionState.getInstance().getTranslation(stakeNames[i]);
      }
    }

    return stakeTranslateName;
  }
}
