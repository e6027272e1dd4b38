// Stand-in for the Material styleable arrays (attribute ids, sorted ascending).
package core;

public final class Styleables {

    /**
     * Calendar style: 1, 2, 3, 4, 7, 8, 9 are item styles (references), 6 is the range colour;
     * 0 and 5 are not read.
     */
    public static final int[] calendar = {
        android.R.attr.windowFullscreen,                 // 0
        android.R.attr.weekDayTextAppearance,            // 1
        android.R.attr.dateTextAppearance,               // 2
        android.R.attr.textAppearanceListItem,           // 3
        android.R.attr.textAppearanceListItemSmall,      // 4
        android.R.attr.textAppearanceListItemSecondary,  // 5
        android.R.attr.colorAccent,                      // 6
        android.R.attr.dayOfWeekTextAppearance,          // 7
        android.R.attr.headerMonthTextAppearance,        // 8
        android.R.attr.yearListItemTextAppearance,       // 9
    };
}
