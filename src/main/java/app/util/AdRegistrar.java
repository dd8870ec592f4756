package app.util;

import android.content.Context;

import com.google.android.gms.internal.zzmz;

import app.poem.PoemDatabase;

/**
 * Small shared helpers: ad loading, string building and the text steps of the poem drawing.
 */
public class AdRegistrar {

    // Loads the ad loader with a fresh request.
    public static void register(d.c.b.a.c.b_2 loader) {
        loader.a(new d.c.b.a.c.c_2.a().a());
    }

    // Starts AdMob for the app id, as the exit dialog does inline.
    public static void initialize(Context context, String appId) {
        zzmz.zziz().zza(context, appId, null);
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder(text);
    }

    // The text with every target replaced equals other, ignoring case.
    public static boolean replaceAndCompare(String text, String target, String replacement, String other) {
        return text.replace(target, replacement).equalsIgnoreCase(other);
    }

    // The fraction r of the image height; every caller passes that height three times.
    public static double a(double h1, double h2, double h3, double r) {
        return h1 * r;
    }

    // Appends the name's i-th letter in upper case, then sep.
    public static void a(String name, int i, StringBuilder sb, String sep) {
        sb.append(Character.toUpperCase(name.charAt(i))).append(sep);
    }

    // Appends the name with from replaced by to, then sep.
    public static void a(String name, String from, String to, StringBuilder sb, String sep) {
        sb.append(name.replace(from, to)).append(sep);
    }

    // Appends a closing line of the category and returns the whole text.
    public static String a(PoemDatabase db, String category, StringBuilder sb) {
        return sb.append(db.getRandomLine(category)).toString();
    }

    // The next line's y: value divided into one step per letter, plus 2.
    public static int a(String name, int value, int y) {
        return y + value / name.length() + 2;
    }
}
