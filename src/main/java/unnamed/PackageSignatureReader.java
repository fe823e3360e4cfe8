/*
 * Reads the signatures recorded for an installed package by asking PackageManager with the
 * GET_SIGNATURES flag.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public abstract class PackageSignatureReader {
    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        // getPackageInfo throws NameNotFoundException when no installed package has that name.
        PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return packageInfo.signatures;
    }
}
