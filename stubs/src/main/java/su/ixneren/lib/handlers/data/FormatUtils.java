// Stand-in for metalib's FormatUtils.
package su.ixneren.lib.handlers.data;

import java.util.Locale;

public class FormatUtils {

    /**
     * Digits grouped by three, e.g. 12500 gives "12 500".
     */
    public static String beautifyValue(double value) {
        return String.format(Locale.ROOT, "%,d", (long) value).replace(',', ' ');
    }
}
