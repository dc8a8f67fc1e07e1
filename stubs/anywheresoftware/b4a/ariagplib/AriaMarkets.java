// Stand-in for the AriaMarkets store helper library (not its source): each method starts the
// Bazaar store app's own intent for that page.
package anywheresoftware.b4a.ariagplib;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class AriaMarkets {
    private static final String STORE_PACKAGE = "com.farsitel.bazaar";

    /** Opens the store's page of the developer's apps. */
    public void Cafebazaar_SafheToseDahande(String developerId) {
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://collection?slug=by_author&aid=" + developerId)));
    }

    /** Opens the store's rating page of the app. */
    public void Cafebazaar_SafheNazar(String packageName) {
        open(new Intent(Intent.ACTION_EDIT, Uri.parse("bazaar://details?id=" + packageName)));
    }

    private static void open(Intent intent) {
        BA.applicationContext.startActivity(intent.setPackage(STORE_PACKAGE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
