package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.xlivebet.sport.R;

import java.util.List;

/**
 * Navigates fragment
 */
public final class FragmentNavigator {

  /**
   * Global mutable flag with no synchronisation; any caller may read or set it.
   */
  public static boolean isActive;

  /**
   * Clear backStack of fragmentManager.
   * 
   * @param fragmentManager from which to clean
   */
  public static void clearBackStack(@NonNull FragmentManager fragmentManager) {
    // Each pop shrinks the stack count while i grows, so this loop can stop before every entry is
    // visited; popping the first entry inclusively also removes the entries above it.
    for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
      FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(i);
      fragmentManager.popBackStack(entry.getId(), androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
  }

  /**
   * Removes from fragment manager all fragments.
   *
   * @param fragmentManager manager from which to remove
   */
  public static void removeAllFragments(@NonNull FragmentManager fragmentManager) {
    // Each fragment gets its own transaction, committed separately.
    List<Fragment> fragments = fragmentManager.getFragments();
    for (Fragment fragment : fragments) {
      fragmentManager.beginTransaction().remove(fragment).commit();
    }
  }

  /**
   * Getting ApplicationInfo for given package name, returns null if app is not installed
   */
  private static android.content.pm.ApplicationInfo getAppInfoOrNull(Context context, String packageName, int flags) {
    // Returns null both for a null package name and for a package that is not installed.
    if (packageName == null) {
      return null;
    }
    try {
      return context.getPackageManager().getApplicationInfo(packageName, flags);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Indicates whether or not activeFragment is the top of backStack.
   * 
   * @param fragmentManager of fragment to be checked
   * @param activeFragment fragment to check
   * @return true if activeFragment is on top of backStack, false otherwise
   */
  public static boolean isTopFragment(FragmentManager fragmentManager, Fragment activeFragment) {
    List<Fragment> fragments = fragmentManager.getFragments();
    // Throws on an empty fragment list; only the class is compared, so another instance of the
    // same class also counts as top.
    Fragment lastFragment = fragments.get(fragments.size() - 1);

    return lastFragment.getClass() == activeFragment.getClass();
  }

  /**
   * False when the package is absent; otherwise reflects the package's enabled flag.
   */
  public static boolean isBeloteEnabled(Context context) {
    android.content.pm.ApplicationInfo beLoteAI = getAppInfoOrNull(context, "com.selvetia.belote", 0);

    if (beLoteAI != null) {
      return beLoteAI.enabled;
    }

    return false;
  }

  /**
   * Same check as isBeloteEnabled for a different package.
   */
  public static boolean isTotoEnabled(Context context) {
    android.content.pm.ApplicationInfo totoAI = getAppInfoOrNull(context, "com.toto.pwapp", 0);

    if (totoAI != null) {
      return totoAI.enabled;
    }

    return false;
  }

  public static void showLeftDrawer(Fragment fragment, FragmentActivity fragmentActivity) {
    // Drawer is shown under a fixed tag so a previous drawer instance is replaced, not stacked.
    replaceFragmentByTag(fragment, fragmentActivity.getSupportFragmentManager(), "leftDrawer", R.id.content_holder_full, true);
  }

  /**
   * Pops last added fragment from backStack if there is any.
   *
   * @param fragmentManager receiver
   */
  public static void popBackStackIfAny(@NonNull FragmentManager fragmentManager) {
    // Guard avoids popping when the back stack is empty.
    if (fragmentManager.getBackStackEntryCount() > 0) {
      fragmentManager.popBackStack();
    }
  }

  /**
   * Add fragment to backStack with given tag.
   *
   * @param fragment to be added
   * @param fragmentManager receiver
   * @param containerId on which fragment to be added
   * @param addToBackStack indicates should fragment be added to backStack or not
   */
  public static void addFragment(@NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, int containerId, boolean addToBackStack) {
    // The same flag controls both tagging and back stack, so a fragment that is kept on the back
    // stack is always tagged by class name.
    commitFragment(fragment, fragmentManager, containerId, addToBackStack, addToBackStack, 0);
  }

  /**
   * Add fragment to backStack with given tag.
   *
   * @param fragment to be added
   * @param fragmentManager receiver
   * @param containerId on which fragment to be added
   * @param addToBackStack indicates should fragment be added to backStack or not
   * @param animations which apply to fragment when it's added.
   */
  public static void addFragmentWithAnimation(@NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, int containerId, boolean addToBackStack, int animations) {
    commitFragment(fragment, fragmentManager, containerId, addToBackStack, addToBackStack, animations);
  }

  /**
   * Add fragment to backStack with given tag.
   *
   * @param fragment to be added
   * @param fragmentManager receiver
   * @param containerId on which fragment to be added
   * @param addWithTag adds fragment tagged with its class name if true, replaces the container otherwise
   * @param addToBackStack indicates should fragment be added to backStack or not
   * @param animations which apply to fragment when it's added.
   */
  public static void commitFragment(@NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, int containerId, boolean addWithTag, boolean addToBackStack, int animations) {
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    // An already-added fragment kept on the back stack is shown again rather than added twice.
    if (fragment.isAdded() && addToBackStack) {
      fragmentTransaction.show(fragment).commit();
    } else {
      if (addWithTag) {
        fragmentTransaction.add(containerId, fragment, fragment.getClass().getSimpleName());
      } else {
        fragmentTransaction.replace(containerId, fragment, null);
      }
      if (addToBackStack) {
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
      }
      // Falls back to the state-loss commit when the normal commit is refused, for example after
      // state was saved; a second failure is only printed.
      try {
        fragmentTransaction.commit();
      } catch (IllegalStateException e) {
        try {
          fragmentTransaction.commitAllowingStateLoss();
        } catch (IllegalStateException e1) {
          e1.printStackTrace();
        }
      }
    }
  }

  /**
   * Safely removes fragment from backStack if it is added so.
   *
   * @param fragment to delete
   * @param fragmentManager receiver.
   */
  public static void removeFragment(@NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, boolean ignoreBackStack) {
    try {
      // Minus one means an empty back stack, which skips the pop branch.
      int lastFragmentInTransaction = fragmentManager.getBackStackEntryCount() - 1;
      // When the fragment is on top of the back stack it is popped synchronously; otherwise it is
      // removed directly with a state-loss commit.
      if (lastFragmentInTransaction != -1 && fragment == fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(lastFragmentInTransaction).getName())) {
        fragmentManager.popBackStackImmediate();
      } else {

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commitNowAllowingStateLoss();
      }
    } catch (IllegalStateException e) {
      e.printStackTrace();
    }
  }

  public static void removeFragmentByTag(@NonNull FragmentManager fragmentManager, @NonNull String tag) {
    NoOpLogger.logMessage("fragment remove action");
    // Does nothing when no fragment carries the tag.
    Fragment fragment = fragmentManager.findFragmentByTag(tag);
    if (fragment != null) {
      NoOpLogger.logMessage("fragment remove action applied");
      fragmentManager.beginTransaction().remove(fragment).commit();
    }
  }

  /**
   * Add fragment to backStack with given tag.
   *
   * @param fragment to be added
   * @param fragmentManager receiver
   * @param tag of the fragment
   * @param containerId on which fragment to be added
   * @param addToBackStack indicates should fragment be added to backStack or not
   */
  public static void replaceFragmentByTag(@NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, String tag, int containerId, boolean addToBackStack) {
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    Fragment oldFragment = fragmentManager.findFragmentByTag(tag);
    // The old fragment is removed in its own committed transaction before the new one is built,
    // because a transaction cannot be reused after commit.
    if (oldFragment != null && oldFragment.isAdded()) {
      fragmentTransaction.remove(oldFragment).commit();
      fragmentTransaction = fragmentManager.beginTransaction();
    }
    // With back stack the fragment is added under the tag; without it, the container is replaced
    // and the tag is dropped.
    if (addToBackStack) {
      fragmentTransaction.add(containerId, fragment, tag);
    } else {
      fragmentTransaction.replace(containerId, fragment, null);
    }
    if (addToBackStack) {
      fragmentTransaction.addToBackStack(tag);
    }
    try {
      fragmentTransaction.commit();
    } catch (IllegalStateException e) {
      try {
        fragmentTransaction.commitAllowingStateLoss();
      } catch (IllegalStateException e1) {
        e1.printStackTrace();
      }
    }
  }
}
