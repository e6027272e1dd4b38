// Stand-in for the date picker's calendar (Material Components); its name is used in errors.
package com.google.android.material.datepicker;

public final class k_2 {
}
