// Stand-in for the maker's library class com.stark.more.MorePrefUtil (not served): the "more" module's
// preferences, kept in SharedPreferences through utilcodex.
package com.stark.more;

import com.blankj.utilcode.util.SPUtils;

public class MorePrefUtil {
    private static final String KEY_PERSONAL_RECOMMEND = "personal_recommend";

    /**
     * Whether personal recommendation is on; it is until the user turns it off.
     */
    public static boolean showPersonalRecommend() {
        return SPUtils.getInstance("more_pref").getBoolean(KEY_PERSONAL_RECOMMEND, true);
    }

    public static void setShowPersonalRecommend(boolean show) {
        SPUtils.getInstance("more_pref").put(KEY_PERSONAL_RECOMMEND, show);
    }
}
