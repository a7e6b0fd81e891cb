package util;

import android.content.Context;

import java.util.ArrayList;

import stark.common.basic.utils.SPUtil;

/**
 * The favourite images: their URLs (or paths) in the SPUtil string list "fav".
 */
public class FavoriteManager {
    private static final String KEY = "fav";

    /**
     * Adds the url to the list, or removes it when it is already there.
     */
    public static void toggleFavorite(Context context, String url) {
        ArrayList<String> list = list(context);
        if (!list.remove(url)) {
            list.add(url);
        }
        SPUtil.putStringList(context, KEY, list);
    }

    public static void removeFavorite(Context context, String path) {
        ArrayList<String> list = list(context);
        list.remove(path);
        SPUtil.putStringList(context, KEY, list);
    }

    private static ArrayList<String> list(Context context) {
        ArrayList<String> list = SPUtil.getStringList(context, KEY);
        return list == null ? new ArrayList<>() : list;
    }
}
