/*
 * Static helpers: one builds a store page Uri from a package name, and the other asks the
 * PackageManager whether a package is installed.
 */
package nickname.generator.free.Utilis;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Store links and installed-package checks.
 */
public class CreateUri {

    /**
     * The store page of the given package.
     */
    public static Uri getGoogle(String packageName) {
        // The package name is appended as given, without encoding.
        return Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
    }

    public static boolean isPackageExists(Context context, String packageName) {
        try {
            // Flags 0 asks for basic info only; a missing package throws NameNotFoundException,
            // which is turned into false below.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
