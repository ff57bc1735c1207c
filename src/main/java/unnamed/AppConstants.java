/*
 * Holds the app's shared settings and catalogue data as public static fields, with no methods:
 * fixed identifiers and links, a preferences name and handle, resource-id arrays for promo icons,
 * frames and sample pictures, long lists of remote image URLs for frames, templates, stickers,
 * overlays and textures, and a list of font file names. Other classes read and assign these fields
 * directly, so together they act as process-wide mutable state rather than constants, since no
 * field is final. Some arrays are parallel and must keep the same length and order: the three
 * promo arrays have 5 entries each, and the frame thumbnail and frame image lists have 72 each.
 * The handles and selection values (prefs, typeface, progressDialog, the selected index, position
 * and path) start at Java defaults, so code must assign them before it relies on them.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import com.dalmetec.technologies.backgrounderaser.R;

/**
 * The class declares no constructor, so Java supplies a public no-argument one; an instance
 * carries nothing, because every member is static and is reached as AppConstants.field. Static
 * fields live only as long as the app process, so when Android kills a backgrounded process and
 * later recreates an activity, every field here is back at its initializer or default value, and
 * anything assigned at runtime has to be set again before use.
 */
public class AppConstants {
    /**
     * Plain display string, not loaded from string resources, so it is not localized and changing
     * it here changes every place that reads this field, with no other lookup.
     */
    public static String appName = "Background Eraser";
    /**
     * The app id separates its publisher part and app part with a tilde, while the ad unit id
     * below uses a slash, so the two values have different formats and cannot be swapped. The
     * field is non-final, so the value read at any moment is whatever was last assigned.
     */
    public static String adMobAppId = "ca-app-pub-0000000000000000~0000000000";
    /**
     * Ad unit id in the slash-separated form; it belongs to the same publisher as the app id
     * above, and both fields must be changed together when the ad account changes, since the
     * format ties each unit to its publisher part.
     */
    public static String adMobUnitId = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Kept as a plain mutable string like the ad ids above; nothing in this class checks its
     * format, so whatever value is stored is handed on unchanged to any code that reads it.
     */
    public static String facebookPlacementId = "YOUR_PLACEMENT_ID";

    /**
     * Held as a complete absolute https link, so code that opens or shares it needs no base
     * address or package lookup added.
     */
    public static String appStoreUrl = "https://play.google.com/store/apps/details?id=com.example.backgrounderaser";
    /**
     * Absolute link in the same form as the store link above; its query part is already encoded,
     * with a plus sign standing for a space, so it should be used as is and not encoded a second
     * time.
     */
    public static String developerPageUrl = "https://play.google.com/store/apps/developer?id=Example+Studio";

    /**
     * A SharedPreferences name identifies a separate stored file, so if this string is used to
     * open preferences, renaming it would start from an empty store and earlier saved values would
     * no longer be found under the new name.
     */
    public static String prefsName = "MyPrefs";
    /**
     * Starts false and, being non-final, can be switched at runtime; any reader sees the current
     * value, so a check made before a change does not see it.
     */
    public static boolean adsEnabled = false;
    /**
     * Has no initializer, so it starts false on every process start until some code assigns it; a
     * value meant to survive restarts has to come from saved preferences, not from this field.
     */
    public static boolean firstLaunch;
    /**
     * Starts false. FinalActivity sets it after a saved picture, so that the next home screen
     * asks for a rating; MainActivity clears it when it shows the dialog.
     */
    public static boolean showRateDialog;
    /**
     * Starts null because nothing in this class opens it; any reader must run after code has
     * assigned it, and it is reset to null whenever the process is recreated.
     */
    public static SharedPreferences prefs;

    /**
     * First of three parallel arrays, each with 5 entries: index i here, in the titles and in the
     * URLs describes one promoted item, so adding, removing or reordering an entry must be done in
     * all three. For example index 3 pairs R.mipmap.vt_mahadev_profile_maker_icon with "Mahadev
     * Profile Maker" and the URL at position 3.
     */
    public static int promoIconIds[] = {
        R.mipmap.vt_collage_maker_icon,
        R.mipmap.vt_name_photo_on_birthday_cake_icon,
        R.mipmap.vt_name_on_birthday_cake_icon,
        R.mipmap.vt_mahadev_profile_maker_icon,
        R.mipmap.vt_ganesha_profile_maker_icon,
    };
    /**
     * Parallel to the icon ids above and the URLs below, with the same 5 entries; the trailing
     * comma after the last title does not add an element, so the length stays 5 and valid indices
     * are 0 to 4.
     */
    public static String promoTitles[] = {
        "Collage Maker",
        "Name Photo on Birthday Cake",
        "Name on Birthday Cake",
        "Mahadev Profile Maker",
        "Ganesha Profile Maker",
    };
    /**
     * Third parallel array of 5 entries; entries at index 1 and 2 hold empty strings rather than
     * null, so code that reads any index in 0 to 4 always gets a String object and must check its
     * content itself.
     */
    public static String promoUrls[] = {
        "https://play.google.com/store/apps/details?id=com.example.collagephotoeditor",
        "",
        "",
        "https://play.google.com/store/apps/details?id=com.example.mahadevdpmaker_shivadpmaker",
        "https://play.google.com/store/apps/details?id=com.example.ganeshadpmaker",
    };
    /**
     * Defaults to 0, which is also a valid index in every array in this class because none of them
     * is empty, so a read before any assignment quietly picks the first element instead of
     * failing.
     */
    public static int selectedPosition;

    /**
     * Ten resource ids, valid indices 0 to 9. The order is frame00 at 0, frame0 at 1, then frame01
     * through frame07 at 2 through 8, so frameNN sits at index NN plus 1; for example index 8
     * holds frame07, and the last slot, index 9, holds R.mipmap.more_frame instead of a frame
     * image. Its length differs from the 72-entry URL lists, so an index from one is not generally
     * valid in the other.
     */
    public static int frameIds[] = new int[]{
        R.mipmap.frame00,
        R.mipmap.frame0,
        R.mipmap.frame01,
        R.mipmap.frame02,
        R.mipmap.frame03,
        R.mipmap.frame04,
        R.mipmap.frame05,
        R.mipmap.frame06,
        R.mipmap.frame07,
        R.mipmap.more_frame,
    };

    /**
     * Holds 72 URLs, the same count as frameImageUrls below, so any index 0 to 71 is valid in
     * both; adding or removing an entry here without the matching change there breaks that
     * pairing. The first 29 entries and the last three are the same strings in both lists, while
     * positions 29 to 68 differ.
     */
    public static String frameThumbnailUrls[] = new String[]{
        "https://66.media.tumblr.com/9c169bff4bb829897dc811cffc9504ea/tumblr_po3c2fZhFl1y88m1qo1_540.png",
        "https://66.media.tumblr.com/5999f72606715881479542c41e78ba5f/tumblr_po3cb86SFw1y88m1qo1_540.png",
        "https://66.media.tumblr.com/159ba2069514b18cfe3867246a8f5d5d/tumblr_po3d893D6e1y88m1qo1_1280.jpg",
        "https://66.media.tumblr.com/91813dd0e64b689fddb0cd0e346d38c7/tumblr_po3d3zTr5k1y88m1qo1_400.png",
        "https://66.media.tumblr.com/dbccf798b77ff22309fc126053a8c1b7/tumblr_po3d3zTr5k1y88m1qo2_500.png",
        "https://66.media.tumblr.com/3adb2be828de775426ee27da64760b67/tumblr_po3d3zTr5k1y88m1qo8_1280.jpg",
        "https://66.media.tumblr.com/affb38d58dda85d4dc77ff59a252ab12/tumblr_po3d3zTr5k1y88m1qo3_400.png",
        "https://66.media.tumblr.com/131b04d5b7a956addeb095909dee99d4/tumblr_po3d3zTr5k1y88m1qo5_400.png",
        "https://66.media.tumblr.com/2efd64df2ea16f19c6211173cec3325c/tumblr_po3d3zTr5k1y88m1qo10_1280.jpg",
        "https://66.media.tumblr.com/a3651c009fea72cb9a65cb62a60c23fc/tumblr_po3cgyCCQ91y88m1qo1_540.png",
        "https://66.media.tumblr.com/30e85548c470ca591f40b623016d5d71/tumblr_po3ci7vhxf1y88m1qo1_540.png",
        "https://66.media.tumblr.com/9419ddcff258f9a92dd0fb90671babc2/tumblr_po3cex9Qn41y88m1qo1_1280.jpg",
        "https://66.media.tumblr.com/56e7497715857e2ce3f67665a2c51f59/tumblr_po3cex9Qn41y88m1qo3_1280.png",
        "https://66.media.tumblr.com/e372ffac17f074c281ad530e9c789f5d/tumblr_po3cex9Qn41y88m1qo4_1280.png",
        "https://66.media.tumblr.com/9845d8f9da647691f2898048d5b34fec/tumblr_po3cex9Qn41y88m1qo5_1280.jpg",
        "https://66.media.tumblr.com/9f46d9dd7620f6c17836fa98ba204b90/tumblr_po3cex9Qn41y88m1qo7_250.png",
        "https://66.media.tumblr.com/6d88084f532932b41abf91d700fd5be0/tumblr_po3cex9Qn41y88m1qo8_1280.png",
        "https://66.media.tumblr.com/e8a958781dd724b1c03cf5dc2d539dd1/tumblr_po3cex9Qn41y88m1qo9_1280.jpg",
        "https://66.media.tumblr.com/8bb394233c1c094f770ce072f2703f37/tumblr_po3cex9Qn41y88m1qo10_1280.png",
        "https://66.media.tumblr.com/780f9bea9e3fda5fcaab812e47652d00/tumblr_po3cutSxMs1y88m1qo2_400.png",
        "https://66.media.tumblr.com/28a272921fa87fd24777afd1d213d32b/tumblr_po3cutSxMs1y88m1qo3_400.png",
        "https://66.media.tumblr.com/0a56fff5a1ef8308391d1471322c9c96/tumblr_po3cutSxMs1y88m1qo4_540.png",
        "https://66.media.tumblr.com/158b9af21e83ab1d0afb87d8eb5cfbbe/tumblr_po3iiajA1p1y88m1qo3_640.jpg",
        "https://66.media.tumblr.com/6c53d10c064f1a49509b12aeeffdbd0a/tumblr_po3inzGdco1y88m1qo1_500.png",
        "https://66.media.tumblr.com/c5b6cfdff002232b8593e07be9f52577/tumblr_po3inzGdco1y88m1qo2_500.png",
        "https://66.media.tumblr.com/8c0dff25ca8b2673e1a2cbf6ca32217f/tumblr_po3inzGdco1y88m1qo3_1280.jpg",
        "https://66.media.tumblr.com/e0aaf81b1f2d9c19e1acce91270909ce/tumblr_po3inzGdco1y88m1qo4_1280.jpg",
        "https://66.media.tumblr.com/ed99f5f17c59b23e7cc7dd88b5417f46/tumblr_po3inzGdco1y88m1qo5_1280.jpg",
        "https://66.media.tumblr.com/bb84c95170f782169a0834067efc5131/tumblr_po3inzGdco1y88m1qo6_1280.jpg",
        "https://66.media.tumblr.com/fb087fcc7e1fcd66f49ed2fcec4fb58b/tumblr_po3jmfpNyF1y88m1qo1_400.png",
        "https://66.media.tumblr.com/2e430d6920cc1c2a7dbf87a797e5db3a/tumblr_po3hbxwhtd1y88m1qo1_400.png",
        "https://66.media.tumblr.com/c8a2296e7fcc8fca3aec242445908933/tumblr_po3hbxwhtd1y88m1qo2_400.png",
        "https://66.media.tumblr.com/e4cdf8d42e412f62fc5fe76b9cb5f2ad/tumblr_po3hbxwhtd1y88m1qo3_400.png",
        "https://66.media.tumblr.com/ef38f9718864aa62ea14364ba6fab699/tumblr_po3hbxwhtd1y88m1qo4_400.png",
        "https://66.media.tumblr.com/9d713d023ca4c32c644111858f41aad7/tumblr_po3hbxwhtd1y88m1qo5_400.png",
        "https://66.media.tumblr.com/e27788facbca295e1b98c53fbecf9360/tumblr_po3hbxwhtd1y88m1qo10_400.png",
        "https://66.media.tumblr.com/e94afe8a9f47fcf986e28e9f7b8c4d1c/tumblr_po3hbxwhtd1y88m1qo6_400.png",
        "https://66.media.tumblr.com/1405dfa1c223d1e5f5dad2d124ffedc7/tumblr_po3hbxwhtd1y88m1qo7_400.png",
        "https://66.media.tumblr.com/888fad70a9dd9d63a6d7d33be559bb2c/tumblr_po3hbxwhtd1y88m1qo8_400.png",
        "https://66.media.tumblr.com/133c4566bbb62b00fdd5bbbab5047b42/tumblr_po3hbxwhtd1y88m1qo9_400.png",
        "https://66.media.tumblr.com/d22bad70dddecfe6b6f89432d8358625/tumblr_po3jvs0evE1y88m1qo1_400.png",
        "https://66.media.tumblr.com/c3cc7669863c3749a7bf77ff2c416b6f/tumblr_po3jvs0evE1y88m1qo7_400.png",
        "https://66.media.tumblr.com/79914805bb441d0688c9897851324682/tumblr_po3jvs0evE1y88m1qo2_400.png",
        "https://66.media.tumblr.com/89c0ef7fde79ea2b768604bf9eda0b56/tumblr_po3jvs0evE1y88m1qo3_400.png",
        "https://66.media.tumblr.com/317c7cd95201fedd87d77c3bfb0b22c7/tumblr_po3jvs0evE1y88m1qo4_400.png",
        "https://66.media.tumblr.com/d0ef565bc86b83520233afd6f5845701/tumblr_po3jvs0evE1y88m1qo5_400.png",
        "https://66.media.tumblr.com/771d97cfde7e7fc3800606e65f7807d8/tumblr_po3jvs0evE1y88m1qo6_400.png",
        "https://66.media.tumblr.com/997ee1fed4fb2b3b5258fb2416ea6544/tumblr_po3i0qLry61y88m1qo1_400.png",
        "https://66.media.tumblr.com/58357732f3f41ad08d9d32b7ce8ade34/tumblr_po3i0qLry61y88m1qo2_400.png",
        "https://66.media.tumblr.com/639a9cbe760fa7836d64abcfd1f92c2d/tumblr_po3i0qLry61y88m1qo3_400.png",
        "https://66.media.tumblr.com/0ba015dde02afa77c7f79857d4d7eb68/tumblr_po3i0qLry61y88m1qo4_400.png",
        "https://66.media.tumblr.com/f4237f5f18c9f070eaece5e06ec3352f/tumblr_po3i0qLry61y88m1qo5_400.png",
        "https://66.media.tumblr.com/4baea5f337e7a292ca7bd648d22a6836/tumblr_po3i0qLry61y88m1qo6_400.png",
        "https://66.media.tumblr.com/58fb4ffa98da83867713c4ca5c06884b/tumblr_po3i0qLry61y88m1qo7_400.png",
        "https://66.media.tumblr.com/4336f897ceab84d73563a4a95644e15c/tumblr_po3i0qLry61y88m1qo8_400.png",
        "https://66.media.tumblr.com/ad8771578d5383e333bf5410e92873f1/tumblr_po3i0qLry61y88m1qo9_400.png",
        "https://66.media.tumblr.com/baa90384b37163da827681bbe85ce5b4/tumblr_po3i0qLry61y88m1qo10_400.png",
        "https://66.media.tumblr.com/5a702ff00b3bf2f2ad0039fdd9e98c01/tumblr_po3k2iSNKf1y88m1qo1_250.png",
        "https://66.media.tumblr.com/2eef10f875e07f96f46709a0e2211847/tumblr_po3k2iSNKf1y88m1qo2_400.png",
        "https://66.media.tumblr.com/0a4e9e30c10ff1c5892e20df86a6ce5e/tumblr_po3k2iSNKf1y88m1qo3_400.png",
        "https://66.media.tumblr.com/dd1ebebd8fd6cced6812e2c5f745e6e4/tumblr_po3k2iSNKf1y88m1qo4_400.png",
        "https://66.media.tumblr.com/76bd40133c346b01bb34662f1e38b86e/tumblr_po3k2iSNKf1y88m1qo5_400.png",
        "https://66.media.tumblr.com/5bdbf839e1aad8318de4ce022bd99d95/tumblr_po3k2iSNKf1y88m1qo6_400.png",
        "https://66.media.tumblr.com/afae92abda2c5bbdfe095d53da0a89ac/tumblr_po3k2iSNKf1y88m1qo10_400.png",
        "https://66.media.tumblr.com/c403cfeb8bf3952b63d8669aaca03850/tumblr_po3k2iSNKf1y88m1qo7_400.png",
        "https://66.media.tumblr.com/2ac7f9e59e1bc94723c0effc70a626eb/tumblr_po3k2iSNKf1y88m1qo8_400.png",
        "https://66.media.tumblr.com/978ab83de96a4da7a853c33d352d9df0/tumblr_po3k2iSNKf1y88m1qo9_400.png",
        "https://66.media.tumblr.com/67216b9cb671ffa537bd2eb879a974a3/tumblr_po3k581cRK1y88m1qo1_400.png",
        "https://66.media.tumblr.com/290e5b637876ac1df7bf96b35f93e9a1/tumblr_po3k581cRK1y88m1qo2_400.png",
        "https://66.media.tumblr.com/1d2ec24b120ac3c89a3be07d92d09677/tumblr_po3iiajA1p1y88m1qo1_640.jpg",
        "https://66.media.tumblr.com/a15fbca29b06bf75d7312fed7f030e54/tumblr_po3iiajA1p1y88m1qo2_640.jpg",
        "https://66.media.tumblr.com/a8ca6ceb5887199a3d5a579319cde736/tumblr_po3iiajA1p1y88m1qo4_640.jpg"
    };

    /**
     * Companion list to frameThumbnailUrls with the same 72 entries; index i here and index i
     * there are read as one pair, so both arrays must be edited together. For example the last
     * index, 71, holds the same string in both arrays.
     */
    public static String frameImageUrls[] = new String[]{
            "https://66.media.tumblr.com/9c169bff4bb829897dc811cffc9504ea/tumblr_po3c2fZhFl1y88m1qo1_540.png",
            "https://66.media.tumblr.com/5999f72606715881479542c41e78ba5f/tumblr_po3cb86SFw1y88m1qo1_540.png",
            "https://66.media.tumblr.com/159ba2069514b18cfe3867246a8f5d5d/tumblr_po3d893D6e1y88m1qo1_1280.jpg",
            "https://66.media.tumblr.com/91813dd0e64b689fddb0cd0e346d38c7/tumblr_po3d3zTr5k1y88m1qo1_400.png",
            "https://66.media.tumblr.com/dbccf798b77ff22309fc126053a8c1b7/tumblr_po3d3zTr5k1y88m1qo2_500.png",
            "https://66.media.tumblr.com/3adb2be828de775426ee27da64760b67/tumblr_po3d3zTr5k1y88m1qo8_1280.jpg",
            "https://66.media.tumblr.com/affb38d58dda85d4dc77ff59a252ab12/tumblr_po3d3zTr5k1y88m1qo3_400.png",
            "https://66.media.tumblr.com/131b04d5b7a956addeb095909dee99d4/tumblr_po3d3zTr5k1y88m1qo5_400.png",
            "https://66.media.tumblr.com/2efd64df2ea16f19c6211173cec3325c/tumblr_po3d3zTr5k1y88m1qo10_1280.jpg",
            "https://66.media.tumblr.com/a3651c009fea72cb9a65cb62a60c23fc/tumblr_po3cgyCCQ91y88m1qo1_540.png",
            "https://66.media.tumblr.com/30e85548c470ca591f40b623016d5d71/tumblr_po3ci7vhxf1y88m1qo1_540.png",
            "https://66.media.tumblr.com/9419ddcff258f9a92dd0fb90671babc2/tumblr_po3cex9Qn41y88m1qo1_1280.jpg",
            "https://66.media.tumblr.com/56e7497715857e2ce3f67665a2c51f59/tumblr_po3cex9Qn41y88m1qo3_1280.png",
            "https://66.media.tumblr.com/e372ffac17f074c281ad530e9c789f5d/tumblr_po3cex9Qn41y88m1qo4_1280.png",
            "https://66.media.tumblr.com/9845d8f9da647691f2898048d5b34fec/tumblr_po3cex9Qn41y88m1qo5_1280.jpg",
            "https://66.media.tumblr.com/9f46d9dd7620f6c17836fa98ba204b90/tumblr_po3cex9Qn41y88m1qo7_250.png",
            "https://66.media.tumblr.com/6d88084f532932b41abf91d700fd5be0/tumblr_po3cex9Qn41y88m1qo8_1280.png",
            "https://66.media.tumblr.com/e8a958781dd724b1c03cf5dc2d539dd1/tumblr_po3cex9Qn41y88m1qo9_1280.jpg",
            "https://66.media.tumblr.com/8bb394233c1c094f770ce072f2703f37/tumblr_po3cex9Qn41y88m1qo10_1280.png",
            "https://66.media.tumblr.com/780f9bea9e3fda5fcaab812e47652d00/tumblr_po3cutSxMs1y88m1qo2_400.png",
            "https://66.media.tumblr.com/28a272921fa87fd24777afd1d213d32b/tumblr_po3cutSxMs1y88m1qo3_400.png",
            "https://66.media.tumblr.com/0a56fff5a1ef8308391d1471322c9c96/tumblr_po3cutSxMs1y88m1qo4_540.png",
            "https://66.media.tumblr.com/158b9af21e83ab1d0afb87d8eb5cfbbe/tumblr_po3iiajA1p1y88m1qo3_640.jpg",
            "https://66.media.tumblr.com/6c53d10c064f1a49509b12aeeffdbd0a/tumblr_po3inzGdco1y88m1qo1_500.png",
            "https://66.media.tumblr.com/c5b6cfdff002232b8593e07be9f52577/tumblr_po3inzGdco1y88m1qo2_500.png",
            "https://66.media.tumblr.com/8c0dff25ca8b2673e1a2cbf6ca32217f/tumblr_po3inzGdco1y88m1qo3_1280.jpg",
            "https://66.media.tumblr.com/e0aaf81b1f2d9c19e1acce91270909ce/tumblr_po3inzGdco1y88m1qo4_1280.jpg",
            "https://66.media.tumblr.com/ed99f5f17c59b23e7cc7dd88b5417f46/tumblr_po3inzGdco1y88m1qo5_1280.jpg",
            "https://66.media.tumblr.com/bb84c95170f782169a0834067efc5131/tumblr_po3inzGdco1y88m1qo6_1280.jpg",
            "https://66.media.tumblr.com/a026107e93fc640e2f467aefd93561d1/tumblr_po3d3zTr5k1y88m1qo7_1280.jpg",
            "https://66.media.tumblr.com/c999906c9b8bdafa19da1df99a7e9f31/tumblr_po3hfkKaPE1y88m1qo6_400.jpg",
            "https://66.media.tumblr.com/0ec5b4a5560c5ccb1e7e838e257ecdd1/tumblr_po3hfkKaPE1y88m1qo9_400.jpg",
            "https://66.media.tumblr.com/7f111bfdd48c1a1c355f9e570cf4f851/tumblr_po3hfkKaPE1y88m1qo7_1280.jpg",
            "https://66.media.tumblr.com/b5b6303bbc74e66725215c9b3e6ffa1b/tumblr_po3hfkKaPE1y88m1qo2_1280.jpg",
            "https://66.media.tumblr.com/690873177d06665c0dc34297811fcf06/tumblr_po3hfkKaPE1y88m1qo8_1280.jpg",
            "https://66.media.tumblr.com/5f124827d72caa484080a62d1e8ead8e/tumblr_po3hfkKaPE1y88m1qo10_1280.jpg",
            "https://66.media.tumblr.com/a4afc514b3918604431914883530da86/tumblr_po3hfkKaPE1y88m1qo4_1280.jpg",
            "https://66.media.tumblr.com/9c76f06fcb2461adaf29d796f3e02694/tumblr_po3ht2uOjw1y88m1qo8_400.jpg",
            "https://66.media.tumblr.com/95d52ed824d5fbd8a138ec1bbf6b7a49/tumblr_po3ht2uOjw1y88m1qo1_540.jpg",
            "https://66.media.tumblr.com/ef8c9da0bca19b3699518e813b9e3253/tumblr_po3ht2uOjw1y88m1qo2_400.jpg",
            "https://66.media.tumblr.com/7e910685507660e48136755becf72b22/tumblr_po3ht2uOjw1y88m1qo9_1280.jpg",
            "https://66.media.tumblr.com/4021851f4514ce25ef54f6dc71c46e89/tumblr_po3ht2uOjw1y88m1qo10_1280.jpg",
            "https://66.media.tumblr.com/6a1e8d780226bfe1f5a4957d684ecd5d/tumblr_po3ht2uOjw1y88m1qo3_1280.jpg",
            "https://66.media.tumblr.com/e8adf6d83d5806cf5fc3e2efd5fce217/tumblr_po3ht2uOjw1y88m1qo4_1280.jpg",
            "https://66.media.tumblr.com/25677c782505811e96405e5f2f563a3e/tumblr_po3ht2uOjw1y88m1qo5_1280.jpg",
            "https://66.media.tumblr.com/b5de7ff1001703fbe0ced54eafcb718d/tumblr_po3ht2uOjw1y88m1qo6_1280.jpg",
            "https://66.media.tumblr.com/03a238d801a96971c1594bde33d9f4b3/tumblr_po3ht2uOjw1y88m1qo7_1280.jpg",
            "https://66.media.tumblr.com/8d66bff5f409b73d3c32fc4bb4be40e2/tumblr_po3i5e977W1y88m1qo1_1280.jpg",
            "https://66.media.tumblr.com/b0137d6ddf0c9584c4283e1a9b754bb8/tumblr_po3i5e977W1y88m1qo2_1280.jpg",
            "https://66.media.tumblr.com/594531a550681bd153036bc5ee8e1d06/tumblr_po3i5e977W1y88m1qo3_1280.jpg",
            "https://66.media.tumblr.com/9684d86a358df2c958279d42d749b373/tumblr_po3i5e977W1y88m1qo6_1280.jpg",
            "https://66.media.tumblr.com/ded9bebcb213c09268696e86b18a82dc/tumblr_po3i5e977W1y88m1qo4_1280.jpg",
            "https://66.media.tumblr.com/51885570303df4a6b3cc1698fa18cba0/tumblr_po3i5e977W1y88m1qo7_1280.jpg",
            "https://66.media.tumblr.com/cc216a25f27242a9a9e4274c68777c85/tumblr_po3i5e977W1y88m1qo8_1280.jpg",
            "https://66.media.tumblr.com/0cef35cebde0b2fe8d1ba3b9d4a08f45/tumblr_po3i5e977W1y88m1qo9_1280.jpg",
            "https://66.media.tumblr.com/f00e9663ce7b9ae2ef3fdf7f0b74c57c/tumblr_po3i5e977W1y88m1qo5_1280.jpg",
            "https://66.media.tumblr.com/1b93d68cd54a29bcc83599099f0c8287/tumblr_po3i5e977W1y88m1qo10_1280.jpg",
            "https://66.media.tumblr.com/33dd0a2794c5cc47d8f2ed6e6abcf04a/tumblr_po3ics7Xa41y88m1qo8_400.jpg",
            "https://66.media.tumblr.com/91096aa8cf3cd0635c563c1ecc29859b/tumblr_po3ics7Xa41y88m1qo3_1280.jpg",
            "https://66.media.tumblr.com/4ea3becd363d1e3ec066db290a3dd664/tumblr_po3ics7Xa41y88m1qo4_1280.jpg",
            "https://66.media.tumblr.com/7466c0064490d94635362c54654115b1/tumblr_po3ics7Xa41y88m1qo5_1280.jpg",
            "https://66.media.tumblr.com/081d1cb92664657f305eb69505191db9/tumblr_po3ics7Xa41y88m1qo6_1280.jpg",
            "https://66.media.tumblr.com/252768163c6c543b70cd91e1e4f241dc/tumblr_po3ics7Xa41y88m1qo9_1280.jpg",
            "https://66.media.tumblr.com/cb2fc8186e94e283522bb17d67bfef2c/tumblr_po3ics7Xa41y88m1qo10_1280.jpg",
            "https://66.media.tumblr.com/e0da19c2fad6baefa30339228a572ca9/tumblr_po3ics7Xa41y88m1qo7_1280.jpg",
            "https://66.media.tumblr.com/65e1b109caf95b0f0b313665a0108c82/tumblr_po3ics7Xa41y88m1qo1_1280.jpg",
            "https://66.media.tumblr.com/6383733786af987ab266790e097e3dc8/tumblr_po3ics7Xa41y88m1qo2_1280.jpg",
            "https://66.media.tumblr.com/df6c7d81cb742974e56421e9a714d140/tumblr_po3iiajA1p1y88m1qo6_1280.jpg",
            "https://66.media.tumblr.com/e9f38570e28416c44d77f2c9463a3108/tumblr_po3iiajA1p1y88m1qo5_1280.jpg",
            "https://66.media.tumblr.com/1d2ec24b120ac3c89a3be07d92d09677/tumblr_po3iiajA1p1y88m1qo1_640.jpg",
            "https://66.media.tumblr.com/a15fbca29b06bf75d7312fed7f030e54/tumblr_po3iiajA1p1y88m1qo2_640.jpg",
            "https://66.media.tumblr.com/a8ca6ceb5887199a3d5a579319cde736/tumblr_po3iiajA1p1y88m1qo4_640.jpg"
    };

    /**
     * Eighty-three resource ids in numeric order, ex1 at index 0 through ex83 at index 82, so the
     * id at index i is ex followed by i plus 1; for example index 9 is R.mipmap.ex10. The trailing
     * comma and blank line add no element, so the length is 83.
     */
    public static int sampleImageIds[] = new int[]{
            R.mipmap.ex1,
            R.mipmap.ex2,
            R.mipmap.ex3,
            R.mipmap.ex4,
            R.mipmap.ex5,
            R.mipmap.ex6,
            R.mipmap.ex7,
            R.mipmap.ex8,
            R.mipmap.ex9,
            R.mipmap.ex10,
            R.mipmap.ex11,
            R.mipmap.ex12,
            R.mipmap.ex13,
            R.mipmap.ex14,
            R.mipmap.ex15,
            R.mipmap.ex16,
            R.mipmap.ex17,
            R.mipmap.ex18,
            R.mipmap.ex19,
            R.mipmap.ex20,
            R.mipmap.ex21,
            R.mipmap.ex22,
            R.mipmap.ex23,
            R.mipmap.ex24,
            R.mipmap.ex25,
            R.mipmap.ex26,
            R.mipmap.ex27,
            R.mipmap.ex28,
            R.mipmap.ex29,
            R.mipmap.ex30,
            R.mipmap.ex31,
            R.mipmap.ex32,
            R.mipmap.ex33,
            R.mipmap.ex34,
            R.mipmap.ex35,
            R.mipmap.ex36,
            R.mipmap.ex37,
            R.mipmap.ex38,
            R.mipmap.ex39,
            R.mipmap.ex40,
            R.mipmap.ex41,
            R.mipmap.ex42,
            R.mipmap.ex43,
            R.mipmap.ex44,
            R.mipmap.ex45,
            R.mipmap.ex46,
            R.mipmap.ex47,
            R.mipmap.ex48,
            R.mipmap.ex49,
            R.mipmap.ex50,
            R.mipmap.ex51,
            R.mipmap.ex52,
            R.mipmap.ex53,
            R.mipmap.ex54,
            R.mipmap.ex55,
            R.mipmap.ex56,
            R.mipmap.ex57,
            R.mipmap.ex58,
            R.mipmap.ex59,
            R.mipmap.ex60,
            R.mipmap.ex61,
            R.mipmap.ex62,
            R.mipmap.ex63,
            R.mipmap.ex64,
            R.mipmap.ex65,
            R.mipmap.ex66,
            R.mipmap.ex67,
            R.mipmap.ex68,
            R.mipmap.ex69,
            R.mipmap.ex70,
            R.mipmap.ex71,
            R.mipmap.ex72,
            R.mipmap.ex73,
            R.mipmap.ex74,
            R.mipmap.ex75,
            R.mipmap.ex76,
            R.mipmap.ex77,
            R.mipmap.ex78,
            R.mipmap.ex79,
            R.mipmap.ex80,
            R.mipmap.ex81,
            R.mipmap.ex82,
            R.mipmap.ex83,

    };

    /* TEMPLATES */
    public static String templateUrls[] = {
        "https://66.media.tumblr.com/f906aaf06d21b7608843bda5c3e9e424/tumblr_ppf5rhGBoZ1y9w4fqo1_400.png",
        "https://66.media.tumblr.com/e5134b23194cf9b0313e7702176aa3ea/tumblr_ppf5rhGBoZ1y9w4fqo2_400.png",
        "https://66.media.tumblr.com/3e0b5fb430c375a4e41b58f0fbd1a810/tumblr_ppf5rhGBoZ1y9w4fqo3_400.png",
        "https://66.media.tumblr.com/38e36ab1a0b0495582e8f294eec81ac4/tumblr_ppf5rhGBoZ1y9w4fqo4_400.png",
        "https://66.media.tumblr.com/894301bb9c308bc737b964798cc8531e/tumblr_ppf5rhGBoZ1y9w4fqo5_400.png",
        "https://66.media.tumblr.com/cab5a34880aeae6bf90ca176829e9fb7/tumblr_ppf5rhGBoZ1y9w4fqo6_400.png",
        "https://66.media.tumblr.com/155e9865033054582e09d6778c921e4a/tumblr_ppf5rhGBoZ1y9w4fqo7_400.png",
        "https://66.media.tumblr.com/693d180379e6045d7b44e0b49b6c4a4b/tumblr_ppf5rhGBoZ1y9w4fqo8_400.png",
        "https://66.media.tumblr.com/d1f4107d541632674270561c94964831/tumblr_ppf5rhGBoZ1y9w4fqo9_400.png",
        "https://66.media.tumblr.com/aaa85f648e73cd00b533f1d90feb1f25/tumblr_ppf5rhGBoZ1y9w4fqo10_400.png",
        "https://66.media.tumblr.com/7f819f1937f2618901390f15faff55c7/tumblr_ppf5s9Tcvz1y9w4fqo1_400.png",
        "https://66.media.tumblr.com/2ba54c471e26352fa8daa7ac6f78d493/tumblr_ppf5s9Tcvz1y9w4fqo2_400.png",
        "https://66.media.tumblr.com/a4f237b5efa0ff7015fe1cd14f35bf31/tumblr_ppf5s9Tcvz1y9w4fqo3_400.png",
        "https://66.media.tumblr.com/4c54b25b5b75e407b9b388d1ba442220/tumblr_ppf5s9Tcvz1y9w4fqo4_400.png",
        "https://66.media.tumblr.com/a46cdeb320a839e2a3463478d7cc3de2/tumblr_ppf5s9Tcvz1y9w4fqo5_400.png",
        "https://66.media.tumblr.com/0b04fe0e3a5ab775f4d0831e79a82d84/tumblr_ppf5s9Tcvz1y9w4fqo6_400.png",
        "https://66.media.tumblr.com/8b94578e550e2eb5656d292f77f294c4/tumblr_ppf5s9Tcvz1y9w4fqo7_400.png",
        "https://66.media.tumblr.com/7c8c67b4c1dc0857133603e1b8f65897/tumblr_ppf5s9Tcvz1y9w4fqo8_400.png",
        "https://66.media.tumblr.com/736e40aa0fe136303026d5ef98b9fd55/tumblr_ppf5s9Tcvz1y9w4fqo9_400.png",
        "https://66.media.tumblr.com/28d2617d98b4115df281d912883eb6df/tumblr_ppf5s9Tcvz1y9w4fqo10_400.png",
        "https://66.media.tumblr.com/a0233c0f3098bb8de174e8b1a864b855/tumblr_ppf5u4TSe81y9w4fqo1_400.png",
        "https://66.media.tumblr.com/a804c06f9a617339e7f5d4c34dc58b91/tumblr_ppf5u4TSe81y9w4fqo2_400.png",
        "https://66.media.tumblr.com/7710b1cb9591616c533d3557619848df/tumblr_ppf5u4TSe81y9w4fqo3_400.png",
        "https://66.media.tumblr.com/ab47cc8cd7270d23ccf2290de7f7e979/tumblr_ppf5u4TSe81y9w4fqo4_400.png",
        "https://66.media.tumblr.com/9abf32042f3160733493da80c2243536/tumblr_ppf5u4TSe81y9w4fqo5_400.png",
        "https://66.media.tumblr.com/b58e478dcf00ab2567b7891a9d13050d/tumblr_ppf5u4TSe81y9w4fqo6_400.png",
        "https://66.media.tumblr.com/bcdd3a889024c1bf43e429d257f92e23/tumblr_ppf5u4TSe81y9w4fqo7_400.png",
        "https://66.media.tumblr.com/4bbdd94d8bfc331d5f21c148850a1038/tumblr_ppf5u4TSe81y9w4fqo8_400.png",
        "https://66.media.tumblr.com/d3acd586a744811ffa5cf71a087759c0/tumblr_ppf5u4TSe81y9w4fqo9_400.png",
        "https://66.media.tumblr.com/70a8e5e60887a788f1ae998a65ed7e31/tumblr_ppf5u4TSe81y9w4fqo10_400.png",
        "https://66.media.tumblr.com/ac3bb1f3e752d05efc455ac899686c72/tumblr_ppf5uw5HEs1y9w4fqo1_400.png",
        "https://66.media.tumblr.com/3a0f92d9329f73b0ec3189ada6092a82/tumblr_ppf5uw5HEs1y9w4fqo2_400.png",
        "https://66.media.tumblr.com/45cb62b6398af9b3bd7a5282dbd816d1/tumblr_ppf5uw5HEs1y9w4fqo3_400.png",
        "https://66.media.tumblr.com/79505534209ecea2c89f0708db0f3d8f/tumblr_ppf5uw5HEs1y9w4fqo4_400.png",
        "https://66.media.tumblr.com/839b7b45b6fd8b804e305e8cf0488c67/tumblr_ppf5uw5HEs1y9w4fqo5_400.png",
        "https://66.media.tumblr.com/b616eb9dcdaa7fbc0ece361140e9b6f2/tumblr_ppf5uw5HEs1y9w4fqo6_400.png",
        "https://66.media.tumblr.com/ff4c67a56e005b6d29c798ddc11fa997/tumblr_ppf5uw5HEs1y9w4fqo7_400.png",
        "https://66.media.tumblr.com/4d44cabce92f019e53969f2578479f07/tumblr_ppf5uw5HEs1y9w4fqo8_400.png",
        "https://66.media.tumblr.com/619420b9246c96d6cba584ea38551e85/tumblr_ppf5uw5HEs1y9w4fqo9_400.png",
        "https://66.media.tumblr.com/870a1092fe8ad3e7f21df7624db6d2bf/tumblr_ppf5uw5HEs1y9w4fqo10_400.png",
        "https://66.media.tumblr.com/0a8d08d83b51616913c9e8fbbdb6fb29/tumblr_ppsun79q2b1y9w4fqo1_400.png",
        "https://66.media.tumblr.com/0386eebe176ef5dc59cafbb16acc1af7/tumblr_ppsun79q2b1y9w4fqo2_400.png",
        "https://66.media.tumblr.com/f35692753a9ac6ae262e81b6614d1059/tumblr_ppsun79q2b1y9w4fqo3_400.png",
        "https://66.media.tumblr.com/f582a54d0adbd31a5a5f93b54c3065c2/tumblr_ppsun79q2b1y9w4fqo4_400.png",
        "https://66.media.tumblr.com/0f2c9012b5ba50db984fefb3e675dbea/tumblr_ppsun79q2b1y9w4fqo5_400.png",
        "https://66.media.tumblr.com/d87e5355a03926d82e784db223b55acb/tumblr_ppsun79q2b1y9w4fqo6_400.png",
        "https://66.media.tumblr.com/c797a1086f81b24c2957bb27142c31ed/tumblr_ppsun79q2b1y9w4fqo7_400.png",
        "https://66.media.tumblr.com/c852309c47e125855931894347c250a4/tumblr_ppsun79q2b1y9w4fqo8_400.png",
        "https://66.media.tumblr.com/7b3218b767eecbce7cb4c8c85288bf8c/tumblr_ppsun79q2b1y9w4fqo9_400.png",
        "https://66.media.tumblr.com/ee2ae905bdbe1d58591920a314ebfa87/tumblr_ppsun79q2b1y9w4fqo10_400.png",
        "https://66.media.tumblr.com/3802f80b52e7c5cae9245253cb01e3ff/tumblr_ppsuo1E6TL1y9w4fqo1_400.png",
        "https://66.media.tumblr.com/63c1814387d0198ea299437966585148/tumblr_ppsuo1E6TL1y9w4fqo2_400.png",
        "https://66.media.tumblr.com/9bf98c03a1954ed7f8dd56709dd1b84d/tumblr_ppsuo1E6TL1y9w4fqo3_400.png",
        "https://66.media.tumblr.com/30d9ca3f1fcfe4385853cf24912b48d8/tumblr_ppsuo1E6TL1y9w4fqo4_400.png",
        "https://66.media.tumblr.com/4e59bb9f30cdb807da263a61b7a43681/tumblr_ppsuo1E6TL1y9w4fqo5_400.png",
        "https://66.media.tumblr.com/df5130775f1845eac75a43e245c47be2/tumblr_ppsuo1E6TL1y9w4fqo6_400.png",
        "https://66.media.tumblr.com/dd55c36ecc658a1a68714855cff9240f/tumblr_ppsuo1E6TL1y9w4fqo7_400.png",
        "https://66.media.tumblr.com/f1f2ae53e138c7287b724df6c5d0fcc7/tumblr_ppsuo1E6TL1y9w4fqo8_400.png",
        "https://66.media.tumblr.com/39d31821f689979ec5e4fc40f6fcd54b/tumblr_ppsuo1E6TL1y9w4fqo9_400.png",
        "https://66.media.tumblr.com/85b91b725fe97895676bd5e8242af6ce/tumblr_ppsuo1E6TL1y9w4fqo10_400.png",
        "https://66.media.tumblr.com/e41d81b73f08972407dcd82c497011f0/tumblr_ppsuosC8RU1y9w4fqo1_400.png",
        "https://66.media.tumblr.com/9818b811b55ecb969a0ad3a147540741/tumblr_ppsuosC8RU1y9w4fqo2_400.png",
        "https://66.media.tumblr.com/034744e291cd6ee7a3d31a8eeec411eb/tumblr_ppsuosC8RU1y9w4fqo3_400.png",
        "https://66.media.tumblr.com/254288dba02f6136d630e071bb9342c7/tumblr_ppsuosC8RU1y9w4fqo4_400.png",
        "https://66.media.tumblr.com/d47cf6e806e1bf3e5811d9faa6cace58/tumblr_ppsuosC8RU1y9w4fqo5_400.png",
        "https://66.media.tumblr.com/99845494c13d6369a1223357e8ae3fa9/tumblr_ppsuosC8RU1y9w4fqo6_400.png",
        "https://66.media.tumblr.com/27b3034f4345d48d77b66bdd70b20564/tumblr_ppsuosC8RU1y9w4fqo7_400.png",
        "https://66.media.tumblr.com/3b052d5b5022fb1fbddc4df71240fba6/tumblr_ppsuosC8RU1y9w4fqo8_400.png",
        "https://66.media.tumblr.com/22aae3912cefd34d92b6ef1c7c9f022e/tumblr_ppsuosC8RU1y9w4fqo9_400.png",
    };

    /*  stickerUrls    */
    public static String stickerUrls[] = {
        "https://66.media.tumblr.com/603885f8b2d86f68c63647a9e6f09b46/tumblr_ppf5clBDmG1y9w4fqo1_250.png",
        "https://66.media.tumblr.com/677b72d0f263e977c7fb0647685dda45/tumblr_ppf5clBDmG1y9w4fqo2_250.png",
        "https://66.media.tumblr.com/14095ac88e125c289cfcc0079e6a1f6b/tumblr_ppf5clBDmG1y9w4fqo3_250.png",
        "https://66.media.tumblr.com/3d91896bcf3ad4e264e78f8302763407/tumblr_ppf5clBDmG1y9w4fqo4_250.png",
        "https://66.media.tumblr.com/3462eb7e592ba25de682ba8aa788e0f2/tumblr_ppf5clBDmG1y9w4fqo5_250.png",
        "https://66.media.tumblr.com/d298fa7770ff2801467840abccdee691/tumblr_ppf5clBDmG1y9w4fqo6_250.png",
        "https://66.media.tumblr.com/3beb60fbfed7416ca6154d0193c6aa59/tumblr_ppf5clBDmG1y9w4fqo7_250.png",
        "https://66.media.tumblr.com/03ce565f141a12a71d2d28ea8eeec82e/tumblr_ppf5clBDmG1y9w4fqo8_250.png",
        "https://66.media.tumblr.com/c51e7469ab3a2fbe46d317270dde41cc/tumblr_ppf5clBDmG1y9w4fqo9_250.png",
        "https://66.media.tumblr.com/ab579f0349ca2053261f2f09034c1e82/tumblr_ppf5clBDmG1y9w4fqo10_250.png",
        "https://66.media.tumblr.com/03306c5811ab8c1d90ccd77ac4551945/tumblr_ppf5ehRExR1y9w4fqo1_250.png",
        "https://66.media.tumblr.com/1ac380caf486baa768f5478dd8a123e3/tumblr_ppf5ehRExR1y9w4fqo2_250.png",
        "https://66.media.tumblr.com/478b913b416d5033211662ffaa70d1a1/tumblr_ppf5ehRExR1y9w4fqo3_250.png",
        "https://66.media.tumblr.com/dfaab046fe389840213f4d2e613a5a11/tumblr_ppf5ehRExR1y9w4fqo4_250.png",
        "https://66.media.tumblr.com/8175395ddb0713d106979cac32fcd788/tumblr_ppf5fsrjeB1y9w4fqo9_250.png",
        "https://66.media.tumblr.com/ed400e04273176b89b56ab30465b797a/tumblr_ppf5l2rMVA1y9w4fqo1_400.png",
        "https://66.media.tumblr.com/68d5386ef31eb5748c366ccc23fe107b/tumblr_ppf5l2rMVA1y9w4fqo2_400.png",
        "https://66.media.tumblr.com/4541437a5c531f78012b8294ee97b61b/tumblr_ppf5o0HinW1y9w4fqo2_100.png",
        "https://66.media.tumblr.com/b9a19734609b744a675d6b50cb22078e/tumblr_ppf5nebYIq1y9w4fqo9_400.png",
        "https://66.media.tumblr.com/f0330fe8f5b1aa2d77646413723caff5/tumblr_ppf5jyWgAP1y9w4fqo1_400.png",
        "https://66.media.tumblr.com/7699affa5bbd3c64ddf4d55ec9488377/tumblr_ppf5jyWgAP1y9w4fqo2_400.png",
        "https://66.media.tumblr.com/f764dd0aeab5bb18deea1e11b10db8e2/tumblr_ppf5jyWgAP1y9w4fqo4_400.png",
        "https://66.media.tumblr.com/281a42d0e1fd1261c64841701899b184/tumblr_ppf5jyWgAP1y9w4fqo5_400.png",
        "https://66.media.tumblr.com/eae0a2ff7d02ffa7121dd281109a97bc/tumblr_ppf5jyWgAP1y9w4fqo8_400.png",
        "https://66.media.tumblr.com/c7548ea61da2f6cc660ac585d2383478/tumblr_ppbhojf3mm1y9w4fqo9_400.png",
        "https://66.media.tumblr.com/a07a169f1dee59cf46a44d2c2647ab01/tumblr_ppbhojf3mm1y9w4fqo10_400.png",
        "https://66.media.tumblr.com/4804131b8c6264f615cdf3ca87a5ba16/tumblr_ppa4xhPThp1y9w4fqo1_400.png",
        "https://66.media.tumblr.com/b0bc343953e5351a35d0d1106dd7fadd/tumblr_ppa4xhPThp1y9w4fqo2_400.png",
        "https://66.media.tumblr.com/dd0379374b25aff5e8885fbaff80ab5f/tumblr_ppa4xhPThp1y9w4fqo3_400.png",
        "https://66.media.tumblr.com/6614ab3f284d5f16f0f9b1447a1f724f/tumblr_ppa4xhPThp1y9w4fqo4_400.png",
        "https://66.media.tumblr.com/ef27ffe6c252c164a3f2d9cd289bc044/tumblr_ppa4xhPThp1y9w4fqo5_400.png",
        "https://66.media.tumblr.com/2ab20a5b897aee47badb65d18d58ce26/tumblr_ppa4xhPThp1y9w4fqo6_640.png",
        "https://66.media.tumblr.com/3813a4564878f31dcc9b983ff5507de8/tumblr_ppa4vaHY0i1y9w4fqo6_400.png",
        "https://66.media.tumblr.com/eb9b2fc3293589997791c0758da352ab/tumblr_ppa4vaHY0i1y9w4fqo5_640.png",
        "https://66.media.tumblr.com/fd86350f3402c1befa83effbd771765d/tumblr_ppa4wblo2B1y9w4fqo1_400.png",
        "https://66.media.tumblr.com/39e00fb88ba6094cc4bc055e773b99c2/tumblr_ppa4ur9yow1y9w4fqo8_500.png",
        "https://66.media.tumblr.com/b98587083764f07ac53b4992ff02b4c2/tumblr_ppa4ur9yow1y9w4fqo7_640.png",
        "https://66.media.tumblr.com/626f5ccb6faeba8741de77b9092bbc9c/tumblr_ppa4t1lPgs1y9w4fqo1_250.png",
        "https://66.media.tumblr.com/775ba5513fd4bc18f8851d4016886cfa/tumblr_ppa4t1lPgs1y9w4fqo4_250.png",
        "https://66.media.tumblr.com/aa1bdfa542b359a99c40ec5731063f30/tumblr_ppa4t1lPgs1y9w4fqo7_400.png",
        "https://66.media.tumblr.com/936396d4338a8ee6c34435e3da878f39/tumblr_ppa4t1lPgs1y9w4fqo10_250.png",
        "https://66.media.tumblr.com/f6ab430640e8f6efd76a35a5453876fb/tumblr_ppa4r9FxVu1y9w4fqo1_640.png",
        "https://66.media.tumblr.com/50fe70bd9b8dfa0ec28d9eb1452e7c39/tumblr_ppa4r9FxVu1y9w4fqo2_250.png",
        "https://66.media.tumblr.com/95cada100e9098dec20d00c51e19be90/tumblr_ppa4r9FxVu1y9w4fqo3_250.png",
        "https://66.media.tumblr.com/e96e574cb03dc4489edd78d9cda93571/tumblr_ppa4r9FxVu1y9w4fqo6_250.png",
        "https://66.media.tumblr.com/bfb64bf9c91e727d992c3c3dec25031d/tumblr_ppa4r9FxVu1y9w4fqo10_400.png",
        "https://66.media.tumblr.com/ba5e043e1a49d8f4d1f03a4f36e02c4c/tumblr_ppf5m1lSSH1y9w4fqo2_400.png",
        "https://66.media.tumblr.com/ae2e834ba9a65a4bf46b284668e05a63/tumblr_ppf5l2rMVA1y9w4fqo5_400.png",
        "https://66.media.tumblr.com/98ec119979157b807d8c5b4587230571/tumblr_ppf5fsrjeB1y9w4fqo10_250.png",
        "https://66.media.tumblr.com/1dbaebc722bb746818b12602717ae631/tumblr_ppf5glo3h41y9w4fqo2_400.png",
        "https://66.media.tumblr.com/16a5564721b256053a44876ec2f33d44/tumblr_ppf5glo3h41y9w4fqo3_400.png",
        "https://66.media.tumblr.com/2ca34d1123f7fa9289b2f3dfcd055cad/tumblr_ppf5glo3h41y9w4fqo4_400.png",
        "https://66.media.tumblr.com/be1f8e4fb7d9a59ed5ca2d1aaee6db87/tumblr_ppf5glo3h41y9w4fqo5_400.png",
        "https://66.media.tumblr.com/0a40fee03265c24fccd9e4568b2842d0/tumblr_ppf5ehRExR1y9w4fqo5_250.png",
        "https://66.media.tumblr.com/af8efef4d2e1019e6f7d8ebb662cf266/tumblr_ppf5ehRExR1y9w4fqo6_250.png",
        "https://66.media.tumblr.com/e5d9f7b2108206ff01c13b30a24a90fe/tumblr_ppf5ehRExR1y9w4fqo7_250.png",
        "https://66.media.tumblr.com/a83a8f3f89ad17f124b0ad6357bc2fed/tumblr_ppf5ehRExR1y9w4fqo8_250.png",
        "https://66.media.tumblr.com/e65984b5c5b3d0c3a7942100ee800756/tumblr_ppf5ehRExR1y9w4fqo9_250.png",
        "https://66.media.tumblr.com/3310b3f6ac670001e713ce6d79910b00/tumblr_ppf5ehRExR1y9w4fqo10_250.png",
        "https://66.media.tumblr.com/4b9c4f55fc066e47532454d0374b3df6/tumblr_ppf5fsrjeB1y9w4fqo8_250.png",
        "https://66.media.tumblr.com/45c679204a30c4b44e907effe36deb8b/tumblr_ppbhojf3mm1y9w4fqo8_250.png",
        "https://66.media.tumblr.com/0c0306f63093175511e6f8bc4af5e590/tumblr_ppf5fsrjeB1y9w4fqo2_400.png",
        "https://66.media.tumblr.com/ef3aea821421a6a1065ff932b360d9df/tumblr_ppf5glo3h41y9w4fqo6_400.png",
        "https://66.media.tumblr.com/7dfb522a40ed39e47708342dc5b51f3f/tumblr_ppf5glo3h41y9w4fqo7_400.png",
        "https://66.media.tumblr.com/762506f3794af7e043c6d48a176eee49/tumblr_ppf5glo3h41y9w4fqo8_400.png",
        "https://66.media.tumblr.com/5bcf655d434a357a8edf4f4425a05eb9/tumblr_ppf5glo3h41y9w4fqo9_400.png",
        "https://66.media.tumblr.com/5583c3f5f978b413dfbff7af0e3155ae/tumblr_ppf5glo3h41y9w4fqo10_400.png",
        "https://66.media.tumblr.com/71945b7855484251f991bd5146a335e1/tumblr_ppf5hhrEfY1y9w4fqo1_400.png",
        "https://66.media.tumblr.com/694360c3a6b097d2bfeda0bd06ae1a78/tumblr_ppf5hhrEfY1y9w4fqo2_400.png",
        "https://66.media.tumblr.com/925ec87f6183a4e6d0c5d455a73b2630/tumblr_ppf5hhrEfY1y9w4fqo3_400.png",
        "https://66.media.tumblr.com/8c757beafadd0b11f4282ec7da4128fa/tumblr_ppf5jyWgAP1y9w4fqo3_400.png",
        "https://66.media.tumblr.com/a0ce2cc2f3b2cecc9531d33f00fac908/tumblr_ppf5jyWgAP1y9w4fqo9_400.png",
        "https://66.media.tumblr.com/41dc7e4cc287a448279973eb26f7f5f8/tumblr_ppf5jyWgAP1y9w4fqo10_400.png",
        "https://66.media.tumblr.com/b76e564a65a735a7b4df5d22e2027f21/tumblr_ppf5l2rMVA1y9w4fqo3_400.png",
        "https://66.media.tumblr.com/0c0a25fafe00830cc9b5b30dac94275e/tumblr_ppf5l2rMVA1y9w4fqo4_400.png",
        "https://66.media.tumblr.com/b8d6fc0ea8033fa022ac4dc1dbab5af4/tumblr_ppf5l2rMVA1y9w4fqo7_400.png",
        "https://66.media.tumblr.com/e00b7811c1f1ab8acc48f50444710c84/tumblr_ppf5l2rMVA1y9w4fqo8_400.png",
        "https://66.media.tumblr.com/3ae1bd508b7f0e21d4104e8378d26346/tumblr_ppf5m1lSSH1y9w4fqo3_400.png",
        "https://66.media.tumblr.com/4736def33b6b08890fd1f3006c3b1eb9/tumblr_ppf5nebYIq1y9w4fqo10_400.png",
        "https://66.media.tumblr.com/cac6afb78e974e04d2dc34057dbbcc87/tumblr_ppf5jyWgAP1y9w4fqo7_400.png",
        "https://66.media.tumblr.com/9d25fcb655d62e9dd95f39a7db338d67/tumblr_ppf5jyWgAP1y9w4fqo6_400.png",
        "https://66.media.tumblr.com/69eb14ef2a77e1fe97ed1adf0b2cc7f9/tumblr_ppf5hhrEfY1y9w4fqo4_400.png",
        "https://66.media.tumblr.com/d5d712472027686fc2a45a45a02e7ac5/tumblr_ppf5l2rMVA1y9w4fqo9_400.png",
        "https://66.media.tumblr.com/8eebccc1fd2f2c7e64241c79399fd874/tumblr_ppf5l2rMVA1y9w4fqo10_400.png",
        "https://66.media.tumblr.com/14538204d0b294fd5c633ae20b2beac9/tumblr_ppf5m1lSSH1y9w4fqo1_400.png",
        "https://66.media.tumblr.com/c637691510a9a810ff375d8bd2ac07d0/tumblr_ppf5m1lSSH1y9w4fqo4_400.png",
        "https://66.media.tumblr.com/3d04ce511547bcb1a5edecfdd7903ebd/tumblr_ppf5m1lSSH1y9w4fqo5_400.png",
        "https://66.media.tumblr.com/bd6db8a7bd4d0cd93d07e01947bd547b/tumblr_ppf5m1lSSH1y9w4fqo6_400.png",
        "https://66.media.tumblr.com/784543967d644c9b8a34cbbf3158f951/tumblr_ppf5m1lSSH1y9w4fqo7_400.png",
        "https://66.media.tumblr.com/61ce3cb1d5a5b072a9f5da8308e665a5/tumblr_ppf5m1lSSH1y9w4fqo8_400.png",
        "https://66.media.tumblr.com/ae735b4d3c745e33d6e9d0fb4711eb42/tumblr_ppf5m1lSSH1y9w4fqo9_400.png",
        "https://66.media.tumblr.com/d8157e5e81da07d9f02cd40dfbc40673/tumblr_ppf5m1lSSH1y9w4fqo10_400.png",
        "https://66.media.tumblr.com/914809ccba852bb5d8a82ad3f368e8ff/tumblr_ppf5nebYIq1y9w4fqo1_100.png",
        "https://66.media.tumblr.com/a52d5d3ddf5fc1e492b5ddf2799b23c7/tumblr_ppf5nebYIq1y9w4fqo2_100.png",
        "https://66.media.tumblr.com/34ba1d289c6317d517edd3c1ae34e1d8/tumblr_ppf5nebYIq1y9w4fqo3_100.png",
        "https://66.media.tumblr.com/e5c6848c9de7f2252adafbfa5d555cee/tumblr_ppf5nebYIq1y9w4fqo4_100.png",
        "https://66.media.tumblr.com/a6ab808f9a6f5ae006eb8f76b67a3a0e/tumblr_ppf5nebYIq1y9w4fqo6_100.png",
        "https://66.media.tumblr.com/dcab9fb2742a4d65b54919e35e135b97/tumblr_ppf5nebYIq1y9w4fqo8_400.png",
        "https://66.media.tumblr.com/f09460da82472e2c55455947cc80a1b9/tumblr_ppf5o0HinW1y9w4fqo1_100.png",
        "https://66.media.tumblr.com/7d26071c45396dceb081fe95957ac70b/tumblr_ppf5nebYIq1y9w4fqo5_100.png",
        "https://66.media.tumblr.com/0d11d2d7a3088d9b84beb507adbf58ae/tumblr_ppf5o0HinW1y9w4fqo3_250.png",
        "https://66.media.tumblr.com/4b402f15d3f2a48b2b51f174ae4893cc/tumblr_ppf5fsrjeB1y9w4fqo1_400.png",
        "https://66.media.tumblr.com/5ba941ff7d7f75e96c0a1005434ce801/tumblr_ppf5glo3h41y9w4fqo1_400.png",
        "https://66.media.tumblr.com/ebfad58d27d681f0db040b499afae22b/tumblr_ppf5fsrjeB1y9w4fqo3_400.png",
        "https://66.media.tumblr.com/9b78a0df751378fac20067ba3d43c1ef/tumblr_ppf5fsrjeB1y9w4fqo4_400.png",
        "https://66.media.tumblr.com/f4382bddecd36d3ece6ed08b570d0761/tumblr_ppf5fsrjeB1y9w4fqo5_400.png",
        "https://66.media.tumblr.com/e48236ac300485d219035f54147dae5f/tumblr_ppf5fsrjeB1y9w4fqo6_400.png",
        "https://66.media.tumblr.com/91019c15fdca933433a4c156fe561ebb/tumblr_ppf5fsrjeB1y9w4fqo7_400.png",
        "https://66.media.tumblr.com/7cd843b79fa0b951d881297578b89776/tumblr_ppf5hhrEfY1y9w4fqo7_400.png",
        "https://66.media.tumblr.com/744f04bda531048241f0d8912ed87faa/tumblr_ppf5hhrEfY1y9w4fqo8_400.png",
        "https://66.media.tumblr.com/e2132e504b80dcd67cd66329645fb76a/tumblr_ppf5hhrEfY1y9w4fqo9_400.png",
        "https://66.media.tumblr.com/bf52d2aedb31ba385d7899cc21f2c5d0/tumblr_ppf5hhrEfY1y9w4fqo10_400.png",
        "https://66.media.tumblr.com/bf52d2aedb31ba385d7899cc21f2c5d0/tumblr_ppf5idHVfI1y9w4fqo1_400.png",
        "https://66.media.tumblr.com/ed3e893943f5af1c0e4d5b198a48cf7a/tumblr_ppf5idHVfI1y9w4fqo2_400.png",
        "https://66.media.tumblr.com/49304a64b4a5bb6c4c7369e39c1d77fa/tumblr_ppf5idHVfI1y9w4fqo3_400.png",
        "https://66.media.tumblr.com/d9e46429f92a357c6fe11373cbcb29db/tumblr_ppf5idHVfI1y9w4fqo4_400.png",
        "https://66.media.tumblr.com/090adc509365fc45460de86eecd468fc/tumblr_ppf5idHVfI1y9w4fqo5_400.png",
        "https://66.media.tumblr.com/bfcceb355ea8cfdfc52144590f253002/tumblr_ppf5idHVfI1y9w4fqo6_400.png",
        "https://66.media.tumblr.com/951ff4c02881a95d38aed98c9b98c1d4/tumblr_ppf5idHVfI1y9w4fqo7_400.png",
        "https://66.media.tumblr.com/e84348e2907fe2dafe3f1656a5a7646b/tumblr_ppf5idHVfI1y9w4fqo8_400.png",
        "https://66.media.tumblr.com/a1975769622aa38a01d8dab11fcbacd5/tumblr_ppf5idHVfI1y9w4fqo9_400.png",
        "https://66.media.tumblr.com/f9c5781d7bfd5cc888a5bda682ece615/tumblr_ppf5idHVfI1y9w4fqo10_400.png",
        "https://66.media.tumblr.com/5b50c1c3a7b7bd3c6f4a150d423f651e/tumblr_ppf5j7qdN41y9w4fqo2_400.png",
        "https://66.media.tumblr.com/a4c9516aaf1970a63ed90953372c19af/tumblr_ppf5j7qdN41y9w4fqo3_400.png",
        "https://66.media.tumblr.com/477fa5458941558d9b7126ab8e32b812/tumblr_ppf5j7qdN41y9w4fqo4_400.png",
        "https://66.media.tumblr.com/08ac56d4844578a33beaa9b27b997b33/tumblr_ppf5j7qdN41y9w4fqo5_400.png",
        "https://66.media.tumblr.com/e1aa2ae0b58b8e8e473a14223bf2b96d/tumblr_ppf5j7qdN41y9w4fqo6_400.png",
        "https://66.media.tumblr.com/49396d943e25f1593e5c45bbc26ea454/tumblr_ppf5j7qdN41y9w4fqo7_400.png",
        "https://66.media.tumblr.com/41cccff56d26dcba9765d631df10d0aa/tumblr_ppf5j7qdN41y9w4fqo8_400.png",
        "https://66.media.tumblr.com/d068b23a77ba65411046e576b8522875/tumblr_ppf5j7qdN41y9w4fqo9_400.png",
        "https://66.media.tumblr.com/2a5f4b29b2c408a20e6e9070bbe97cfa/tumblr_ppf5j7qdN41y9w4fqo10_400.png",
        "https://66.media.tumblr.com/a4226eb70b6d3672221f92d2526b1357/tumblr_ppf5l2rMVA1y9w4fqo6_400.png",
        "https://66.media.tumblr.com/287cb0668f0bf975a1932e381b23736a/tumblr_ppf5hhrEfY1y9w4fqo6_400.png",
        "https://66.media.tumblr.com/828c7cf3958004a6856ca278e30b1d56/tumblr_ppf5hhrEfY1y9w4fqo5_400.png"
    };

    /* Overlays */
    public static String overlayUrls[] = {
        "https://66.media.tumblr.com/aeddc0259ec54627c76a139a1492ab8c/tumblr_ppe1y8OYCW1y9w4fqo1_250.png",
        "https://66.media.tumblr.com/dec5b51b1fb6bd76e4f1902cd1d054f2/tumblr_ppe1y8OYCW1y9w4fqo2_250.png",
        "https://66.media.tumblr.com/eb16629ba7616bd95e99b8e19205ff37/tumblr_ppe1y8OYCW1y9w4fqo3_250.png",
        "https://66.media.tumblr.com/bead10f0818488f297f7fd1f06b55dee/tumblr_ppe1y8OYCW1y9w4fqo4_400.png",
        "https://66.media.tumblr.com/18a084a974270d992ce591d7bba8eae4/tumblr_ppe1y8OYCW1y9w4fqo5_400.png",
        "https://66.media.tumblr.com/6ea77dd7b713ccae940cb74fca10a447/tumblr_ppe1y8OYCW1y9w4fqo6_400.png",
        "https://66.media.tumblr.com/6a2afeaa71d7488775a9233d4035db18/tumblr_ppe1y8OYCW1y9w4fqo7_400.png",
        "https://66.media.tumblr.com/b9c3766bad5bbb29d77d119d1de43746/tumblr_ppe1y8OYCW1y9w4fqo8_400.png",
        "https://66.media.tumblr.com/4b72f43b6f9c2e0e1d948c4a834f2af5/tumblr_ppe1y8OYCW1y9w4fqo9_400.png",
        "https://66.media.tumblr.com/c731f72a4ff665b1f6bb2516b7011186/tumblr_ppe1y8OYCW1y9w4fqo10_400.png",
        "https://66.media.tumblr.com/bdeb841cf1cc4001877e78aaa4e12e25/tumblr_ppe1yqiJRq1y9w4fqo1_400.png",
        "https://66.media.tumblr.com/fc377c5e3ff6c3131130d3491c7c39ca/tumblr_ppe1yqiJRq1y9w4fqo2_400.png",
        "https://66.media.tumblr.com/e3cff4a34361a678291c9fc7ed04c5c2/tumblr_ppe1yqiJRq1y9w4fqo3_400.png",
        "https://66.media.tumblr.com/ff164ac928429ee6fd990ee680f83d6e/tumblr_ppe1yqiJRq1y9w4fqo4_400.png",
        "https://66.media.tumblr.com/f1b5ef709b6ff149f0b2d53e4e1e70d9/tumblr_ppe1yqiJRq1y9w4fqo5_400.png",
        "https://66.media.tumblr.com/5581e7ac7a68804a44339fab13cf0bce/tumblr_ppe1yqiJRq1y9w4fqo6_400.png",
        "https://66.media.tumblr.com/b88709c782c0a34578f1c418dfdeabc6/tumblr_ppe1yqiJRq1y9w4fqo7_400.png",
        "https://66.media.tumblr.com/d28c5d0a2543bb0de089dd8d26a63605/tumblr_ppe1yqiJRq1y9w4fqo8_400.png",
        "https://66.media.tumblr.com/1af286e2fbe3d9b9ebd77ddcb71c1192/tumblr_ppe1yqiJRq1y9w4fqo9_400.png",
        "https://66.media.tumblr.com/72f6f8cc94629088f8cbf38e2e283773/tumblr_ppe1yqiJRq1y9w4fqo10_400.png",
        "https://66.media.tumblr.com/d566a532ac53da1ab6dfb20992d01d74/tumblr_ppe1z6l4vS1y9w4fqo1_400.png",
        "https://66.media.tumblr.com/b09a530fbd679efbbe073b77799416c5/tumblr_ppe1z6l4vS1y9w4fqo2_400.png",
        "https://66.media.tumblr.com/9a121620c669384818f365aceccf5b0f/tumblr_ppe1z6l4vS1y9w4fqo3_250.png",
        "https://66.media.tumblr.com/d9ee97dbf5f063e059c5abe6e392aaaa/tumblr_ppe1z6l4vS1y9w4fqo4_250.png",
        "https://66.media.tumblr.com/bcaf5c5fdcd1ecd1623af66ded006b0c/tumblr_ppe1z6l4vS1y9w4fqo5_250.png",
        "https://66.media.tumblr.com/b66d62339e546ccc6210a8570222a52e/tumblr_ppe1z6l4vS1y9w4fqo6_250.png",
        "https://66.media.tumblr.com/af03343fb6fb43b51bbd1324cac5bbd6/tumblr_ppe1z6l4vS1y9w4fqo7_250.png",
        "https://66.media.tumblr.com/9a0c38e0d8f2ae794382614d96261e0e/tumblr_ppe1z6l4vS1y9w4fqo8_250.png",
        "https://66.media.tumblr.com/0bc9db621c7940b4bdfc1823238b59ae/tumblr_ppe1z6l4vS1y9w4fqo9_250.png",
        "https://66.media.tumblr.com/9f286f9b5e0e6ede248184ec0b0c9fe0/tumblr_ppe1z6l4vS1y9w4fqo10_250.png",
        "https://66.media.tumblr.com/2fbac053b3857f33b220a9af3305a135/tumblr_ppe27kIHsQ1y9w4fqo1_250.png",
        "https://66.media.tumblr.com/a911a016da929e2e3656f92e14fa52e3/tumblr_ppe27kIHsQ1y9w4fqo2_250.png",
        "https://66.media.tumblr.com/c1bc8b869e7a41427c79db7e218dd589/tumblr_ppe27kIHsQ1y9w4fqo3_250.png",
        "https://66.media.tumblr.com/dd5476586d41786ce580245a967b437b/tumblr_ppe27kIHsQ1y9w4fqo4_250.png",
        "https://66.media.tumblr.com/eb052661e6a3047bff088208a506ec0d/tumblr_ppe27kIHsQ1y9w4fqo5_250.png",
        "https://66.media.tumblr.com/4e897b69aaaf78b21a2cd0a265f40dfb/tumblr_ppe27kIHsQ1y9w4fqo6_400.png",
        "https://66.media.tumblr.com/4a2c5fc4b3019aa22bd3f30dea0b1f7b/tumblr_ppe27kIHsQ1y9w4fqo7_400.png",
        "https://66.media.tumblr.com/e90abe9ff5d6ec53d622fb807bab4bde/tumblr_ppe27kIHsQ1y9w4fqo8_400.png",
        "https://66.media.tumblr.com/ce9f45a091a8dc4b2ad2885feda8bb22/tumblr_ppe27kIHsQ1y9w4fqo9_400.png",
        "https://66.media.tumblr.com/78b83f60e7d99405a9f1fdf357eeab1e/tumblr_ppe27kIHsQ1y9w4fqo10_400.png",
        "https://66.media.tumblr.com/fc36b474550af7c8a50eb911b265263b/tumblr_ppe28rlzkz1y9w4fqo1_400.png",
        "https://66.media.tumblr.com/4bb83c38939039d6b0da03ab9f6d3d3f/tumblr_ppe28rlzkz1y9w4fqo2_400.png",
        "https://66.media.tumblr.com/6e95df03abe954c847b1f1f8d03f8f14/tumblr_ppe28rlzkz1y9w4fqo3_400.png",
        "https://66.media.tumblr.com/17539120a8e3f1ba754974ca2474ea60/tumblr_ppe28rlzkz1y9w4fqo4_250.png",
        "https://66.media.tumblr.com/df5b48c0eb2a0efa8e78e1bf29f2e3bd/tumblr_ppe28rlzkz1y9w4fqo5_250.png",
        "https://66.media.tumblr.com/923146621d51524537e607a798de660a/tumblr_ppe28rlzkz1y9w4fqo6_250.png",
        "https://66.media.tumblr.com/e831049fc7d174dde919f4a45952c4b4/tumblr_ppe28rlzkz1y9w4fqo7_250.png",
        "https://66.media.tumblr.com/9c2e7e0172b37153eb8e2a44104346fe/tumblr_ppe28rlzkz1y9w4fqo8_250.png",
        "https://66.media.tumblr.com/dc6cb1bdefea206aacae6c4e98afc8ca/tumblr_ppe28rlzkz1y9w4fqo9_250.png",
        "https://66.media.tumblr.com/018939e7b8bae117554ee53bb9b30929/tumblr_ppe28rlzkz1y9w4fqo10_250.png",
        "https://66.media.tumblr.com/8efe72d6b2f2025f69e9268d6af18eb8/tumblr_ppe2doWIPS1y9w4fqo1_400.png",
        "https://66.media.tumblr.com/53f3741dd911739eb19c3d4c31c06a2d/tumblr_ppe2doWIPS1y9w4fqo2_400.png",
        "https://66.media.tumblr.com/0d4b645d59110a2fcbda04e25ad9fe7f/tumblr_ppe2doWIPS1y9w4fqo3_400.png",
        "https://66.media.tumblr.com/a9c7af91092330034c020090092b9197/tumblr_ppe2doWIPS1y9w4fqo4_400.png",
        "https://66.media.tumblr.com/8e7341f3adc51f630b845a992068f8a4/tumblr_ppe2doWIPS1y9w4fqo5_400.png",
        "https://66.media.tumblr.com/061e8e56586fff9bb5696d45ca94cbe3/tumblr_ppe2doWIPS1y9w4fqo6_400.png",
        "https://66.media.tumblr.com/ab32b94714f20f180b8a7c04c7c6abe3/tumblr_ppe2doWIPS1y9w4fqo7_400.png",
        "https://66.media.tumblr.com/0d0229ecac57fb5ef6cbae615ae10c19/tumblr_ppe2doWIPS1y9w4fqo8_400.png",
        "https://66.media.tumblr.com/509f29dc57f4154471cca7966f452247/tumblr_ppe2doWIPS1y9w4fqo9_400.png",
        "https://66.media.tumblr.com/7a4b627924c5b90541b441775a06ba8f/tumblr_ppe2doWIPS1y9w4fqo10_400.png",
        "https://66.media.tumblr.com/e565144da942a27ffdb6013c992937e6/tumblr_ppe2eazkVw1y9w4fqo1_400.png",
        "https://66.media.tumblr.com/e65d5da8fd9a7794f8b2343965d46773/tumblr_ppe2eazkVw1y9w4fqo2_400.png",
        "https://66.media.tumblr.com/7f3db144c1d6e95782f5f0b38d3031df/tumblr_ppe2eazkVw1y9w4fqo3_250.png",
        "https://66.media.tumblr.com/f102c6c7cbcb13c805395f0f602dc709/tumblr_ppe2eazkVw1y9w4fqo4_250.png",
        "https://66.media.tumblr.com/5f906c55e41cf5333c2958ed1c0c40cb/tumblr_ppe2eazkVw1y9w4fqo5_250.png",
        "https://66.media.tumblr.com/aa945238970451fecf81e50f6e234399/tumblr_ppe2eazkVw1y9w4fqo6_250.png",
        "https://66.media.tumblr.com/95ae62030498f8c4f560eabe3bbe466a/tumblr_ppe2eazkVw1y9w4fqo7_250.png",
        "https://66.media.tumblr.com/43776f0fc0ba4238970c4dc7e49bbe10/tumblr_ppe2eazkVw1y9w4fqo8_250.png",

    };

    /* Texture */
    public static String textureUrls[] = {
        "https://66.media.tumblr.com/318c06cdb74ff1b0c2da0b9b9f5ed695/tumblr_ppe2g7xDRz1y9w4fqo1_250.png",
        "https://66.media.tumblr.com/ce97f6b7834bfcc780dc7e6c298d960d/tumblr_ppe2h7Qs2t1y9w4fqo5_250.png",
        "https://66.media.tumblr.com/5264fc89ec28b0a25aab7ac134bb551c/tumblr_ppe2h7Qs2t1y9w4fqo2_250.png",
        "https://66.media.tumblr.com/54062b24312c6050651f7d372fdc5af7/tumblr_ppe2mbRi991y9w4fqo5_400.png",
        "https://66.media.tumblr.com/5b169ca9efd9c7c7f51d9f1728405f0b/tumblr_ppe2h7Qs2t1y9w4fqo3_250.png",
        "https://66.media.tumblr.com/a09d359b91f82a93d5b69a3fabbcf110/tumblr_ppe2h7Qs2t1y9w4fqo8_250.png",
        "https://66.media.tumblr.com/e726036aa5e668e6b1dee97629029349/tumblr_ppe2g7xDRz1y9w4fqo9_250.png",
        "https://66.media.tumblr.com/02b5b6da81a16f226265ae91fab3e5b9/tumblr_ppe2g7xDRz1y9w4fqo10_250.png",
        "https://66.media.tumblr.com/fd018a9dd0fc7c34be24059f552fa45f/tumblr_ppe2h7Qs2t1y9w4fqo6_250.png",
        "https://66.media.tumblr.com/1fd353fe144f8b5a8b2db7c4c888a909/tumblr_ppe2h7Qs2t1y9w4fqo7_250.png",
        "https://66.media.tumblr.com/30c2442c9eafaa557cdc2ac2f5dcb932/tumblr_ppe2h7Qs2t1y9w4fqo9_250.png",
        "https://66.media.tumblr.com/31eb3da88ac1ee90ecd6155109fa95d6/tumblr_ppe2h7Qs2t1y9w4fqo10_250.png",
        "https://66.media.tumblr.com/61a159893260e834a7e53001d989ea67/tumblr_ppe2h7Qs2t1y9w4fqo1_250.png",
        "https://66.media.tumblr.com/70120d1fee7d52fb8251e2ca347af979/tumblr_ppe2hwyAgf1y9w4fqo1_250.png",
        "https://66.media.tumblr.com/245adacc1b92773f995689ad56994382/tumblr_ppe2h7Qs2t1y9w4fqo4_250.png",
        "https://66.media.tumblr.com/a9cdd4bd8258f23529d0390065fe106f/tumblr_ppe2hwyAgf1y9w4fqo6_400.png",
        "https://66.media.tumblr.com/cf0df318a729bcf1bc666c6dfff3da51/tumblr_ppe2hwyAgf1y9w4fqo7_400.png",
        "https://66.media.tumblr.com/a9d736c6b42c6c3c3430dd6354df32ae/tumblr_ppe2hwyAgf1y9w4fqo8_400.png",
        "https://66.media.tumblr.com/bfe261964355f156b4bff471af62159e/tumblr_ppe2g7xDRz1y9w4fqo8_250.png",
        "https://66.media.tumblr.com/ffc07fc85c9656fca04c83484cd3cf20/tumblr_ppe2g7xDRz1y9w4fqo3_250.png",
        "https://66.media.tumblr.com/a9aac92314428e80993d2952a9a66aa7/tumblr_ppe2g7xDRz1y9w4fqo2_250.png",
        "https://66.media.tumblr.com/8241981f16e39c3697c9e7ae56abf204/tumblr_ppe2g7xDRz1y9w4fqo5_250.png",
        "https://66.media.tumblr.com/285949042630f6d477641ed7b987a1d9/tumblr_ppe2mwH5j11y9w4fqo2_400.png",
        "https://66.media.tumblr.com/a632faee430be338436587c32fd5e4dc/tumblr_ppe2g7xDRz1y9w4fqo6_250.png",
        "https://66.media.tumblr.com/f13484dc3a6f0538249db9e30e3779a7/tumblr_ppe2g7xDRz1y9w4fqo7_250.png",
        "https://66.media.tumblr.com/dc16fb1dc23b526ed5aa7320b8c3a74e/tumblr_ppe2hwyAgf1y9w4fqo2_250.png",
        "https://66.media.tumblr.com/01d81d89f333ecbf5566264136be7444/tumblr_ppe2hwyAgf1y9w4fqo3_250.png",
        "https://66.media.tumblr.com/90e7bb3165f2af6e62ccaa259809d6d4/tumblr_ppe2hwyAgf1y9w4fqo4_250.png",
        "https://66.media.tumblr.com/6e3c8d0b6d8c18f1199bf6d84730c07b/tumblr_ppe2hwyAgf1y9w4fqo5_250.png",
        "https://66.media.tumblr.com/a03aa2b3c5c089e934b4998a7758a0fe/tumblr_ppe2khBxXV1y9w4fqo1_400.png",
        "https://66.media.tumblr.com/4a3ce63be9a900f1658ae2aea3450cd8/tumblr_ppe2khBxXV1y9w4fqo2_400.png",
        "https://66.media.tumblr.com/1211f12d962f8d28f78e9bd316b56909/tumblr_ppe2khBxXV1y9w4fqo3_400.png",
        "https://66.media.tumblr.com/47874ceec48ada2cca031d7ea65dbfed/tumblr_ppe2lcSLSR1y9w4fqo3_400.png",
        "https://66.media.tumblr.com/ed1d4416a5eb732b8aae35080afeb112/tumblr_ppe2lcSLSR1y9w4fqo4_400.png",
        "https://66.media.tumblr.com/3e6f0639bdd289fdd3e66fe5820abd85/tumblr_ppe2lcSLSR1y9w4fqo5_400.png",
        "https://66.media.tumblr.com/05e92bb599be4acd05be6054f13c229f/tumblr_ppe2lcSLSR1y9w4fqo6_400.png",
        "https://66.media.tumblr.com/7dfd1137cc565950a1787c8d92b113d7/tumblr_ppe2lcSLSR1y9w4fqo7_400.png",
        "https://66.media.tumblr.com/0095b4546f39d7d11ebf31ab423db6c0/tumblr_ppe2lcSLSR1y9w4fqo8_400.png",
        "https://66.media.tumblr.com/d7fc1c5d5710daf8a42045046fd6c877/tumblr_ppe2lcSLSR1y9w4fqo9_400.png",
        "https://66.media.tumblr.com/e2bb83374788f9ff18dab56949116f05/tumblr_ppe2lcSLSR1y9w4fqo10_400.png",
        "https://66.media.tumblr.com/367382327ffc724abf6ab387def6361b/tumblr_ppe2mbRi991y9w4fqo1_400.png",
        "https://66.media.tumblr.com/d88f073fc8f493ff5241383982c1212a/tumblr_ppe2mbRi991y9w4fqo2_400.png",
        "https://66.media.tumblr.com/c7c2b7270111ba7d88b3d77f0ab322d4/tumblr_ppe2mbRi991y9w4fqo3_250.png",
        "https://66.media.tumblr.com/501ca52aeca072ffbe8187bdc43f4dbf/tumblr_ppe2mbRi991y9w4fqo4_400.png",
        "https://66.media.tumblr.com/7264c9bca8792ef56b598e453f2e8b9f/tumblr_ppe2mwH5j11y9w4fqo1_400.png",
        "https://66.media.tumblr.com/9f92c0d631aa4b711198a06fd0377c8d/tumblr_ppe2mwH5j11y9w4fqo3_400.png",
        "https://66.media.tumblr.com/f5d482717d2d448664d8584666982561/tumblr_ppe2mwH5j11y9w4fqo4_400.png",
        "https://66.media.tumblr.com/6e7e7e091b2dbbac931f6985f37a6ede/tumblr_ppe2mbRi991y9w4fqo10_400.png",
        "https://66.media.tumblr.com/00c737deed3269795ea16d64398943bb/tumblr_ppe2mbRi991y9w4fqo9_400.png",
        "https://66.media.tumblr.com/904951d70c931dff94e01dea409c962e/tumblr_ppe2mbRi991y9w4fqo8_400.png",
        "https://66.media.tumblr.com/3295003a743387d71eadd7b14136c44b/tumblr_ppe2mbRi991y9w4fqo7_400.png",
        "https://66.media.tumblr.com/c2f572f0c5f76079ad86294517f46595/tumblr_ppe2mbRi991y9w4fqo6_400.png",
        "https://66.media.tumblr.com/5c8c087d59fd210247199fa032c3f5f9/tumblr_ppe2khBxXV1y9w4fqo4_400.png",
        "https://66.media.tumblr.com/3209f6f22c9b2b89bdba08289b194c80/tumblr_ppe2khBxXV1y9w4fqo5_400.png",
        "https://66.media.tumblr.com/52513a3a1c29df13430c9298eb9dde0c/tumblr_ppe2khBxXV1y9w4fqo6_400.png",
        "https://66.media.tumblr.com/09349b0bdfd3b415c4cc0a44252f614d/tumblr_ppe2ivasuv1y9w4fqo10_400.png",
        "https://66.media.tumblr.com/1f0db26ef2353af717b3c7151a9f87d2/tumblr_ppe2hwyAgf1y9w4fqo9_400.png",
        "https://66.media.tumblr.com/823bc064da2cda0ee3a393a77b77b3de/tumblr_ppe2g7xDRz1y9w4fqo4_250.png",
        "https://66.media.tumblr.com/782c70d231048e8a93495b13b91ac87c/tumblr_ppe2hwyAgf1y9w4fqo10_400.png",
        "https://66.media.tumblr.com/df7a2ab529dbb886b589539f9536357f/tumblr_ppe2ivasuv1y9w4fqo1_400.png",
        "https://66.media.tumblr.com/1026c3e8240069ff1762e1d108d846f9/tumblr_ppe2ivasuv1y9w4fqo2_400.png",
        "https://66.media.tumblr.com/a6e300423f71f2e4c50f3883d6cc21ed/tumblr_ppe2ivasuv1y9w4fqo3_400.png",
        "https://66.media.tumblr.com/b028b671e12a66488cbddc5344e58d2c/tumblr_ppe2ivasuv1y9w4fqo4_400.png",
        "https://66.media.tumblr.com/8320d1bb4c9caf46418becbd628a9e5f/tumblr_ppe2ivasuv1y9w4fqo5_400.png",
        "https://66.media.tumblr.com/74a9b9ebfac704caa8c4979bcad4ee03/tumblr_ppe2ivasuv1y9w4fqo6_400.png",
        "https://66.media.tumblr.com/c48565259a845b0a16664a4bc01475ac/tumblr_ppe2ivasuv1y9w4fqo7_400.png",
        "https://66.media.tumblr.com/2cf47ebbd5457365aa2bb99c0702d696/tumblr_ppe2ivasuv1y9w4fqo8_400.png",
        "https://66.media.tumblr.com/65bcbfda18e6996170dfb73a6edd3362/tumblr_ppe2ivasuv1y9w4fqo9_400.png",
        "https://66.media.tumblr.com/d8bc47e77f3d0bf870b10d28f07c72e1/tumblr_ppe2khBxXV1y9w4fqo8_400.png",
        "https://66.media.tumblr.com/af22fd0f6ba80f1a696f5a154b52dc41/tumblr_ppe2khBxXV1y9w4fqo9_400.png",
        "https://66.media.tumblr.com/4dd1cb63323d32c850f3d325be207059/tumblr_ppe2khBxXV1y9w4fqo10_400.png",
        "https://66.media.tumblr.com/e221c5e3b867a6ec077a1f83032afdce/tumblr_ppe2khBxXV1y9w4fqo7_400.png",
        "https://66.media.tumblr.com/130b9bb85f9c62e876df359df41fa333/tumblr_ppe2lcSLSR1y9w4fqo1_400.png",
        "https://66.media.tumblr.com/499ca0983a5bc21a8ef95860201a4441/tumblr_ppe2lcSLSR1y9w4fqo2_400.png",
    };

    /* Font */
    public static String defaultFontFile = "appfonts.otf";
    /**
     * Starts null; it is assigned from outside this class, so any code that applies it must run
     * after that assignment or handle null itself.
     */
    public static Typeface typeface;
    /**
     * Holds 55 names: index 0 is defaultFontFile, then font1 through font53 at indices 1 to 53,
     * and splash_screen.ttf at index 54. Index 0 copies the value of defaultFontFile when the
     * class is initialized, which works because that field is declared earlier; reassigning
     * defaultFontFile later does not change this element. Extensions are mixed in case, such as
     * font4.TTF beside font5.ttf, and are stored exactly as written, so any name lookup sees them
     * in that case.
     */
    public static String fontFileNames[] = {
        defaultFontFile,
        "font1.ttf", "font2.ttf", "font3.ttf", "font4.TTF", "font5.ttf", "font6.ttf", "font7.ttf", "font8.ttf", "font9.ttf", "font10.ttf",
        "font11.ttf", "font12.otf", "font13.ttf", "font14.ttf", "font15.ttf", "font16.ttf", "font17.ttf", "font18.ttf", "font19.ttf", "font20.ttf",
        "font21.ttf", "font22.ttf", "font23.otf", "font24.ttf", "font25.otf", "font26.ttf", "font27.otf", "font28.TTF", "font29.TTF", "font30.ttf",
        "font31.ttf", "font32.TTF", "font33.ttf", "font34.otf", "font35.ttf", "font36.ttf", "font37.ttf", "font38.ttf", "font39.ttf", "font40.ttf",
        "font41.ttf", "font42.ttf", "font43.ttf", "font44.ttf", "font45.ttf", "font46.ttf", "font47.ttf", "font48.ttf", "font49.ttf", "font50.otf",
        "font51.ttf", "font52.ttf", "font53.ttf", "splash_screen.ttf"
    };

    /**
     * Single shared slot that starts null; because it is static, a dialog stored here stays
     * referenced after the screen that created it has gone, and any code that shows or dismisses
     * it must first check for null, since nothing in this class creates one.
     */
    public static ProgressDialog progressDialog;

    /**
     * Starts null and is not checked here, so a reader must allow for null until some code has
     * stored a path.
     */
    public static String selectedPath;
    /**
     * Defaults to 0 like selectedPosition, and 0 is a valid index in every array here, so the
     * value alone cannot tell that nothing has been picked from a choice of the first item.
     */
    public static int selectedIndex;
}
