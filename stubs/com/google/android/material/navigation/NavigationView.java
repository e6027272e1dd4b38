// Stand-in for the navigation drawer's panel (Material NavigationView): its header and its menu's items as rows.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.ui.nav.TaggedHolder;

import k.ActionMenu;

import t5.NavigationItemListener;

/**
 * Reads the app attributes headerLayout and menu: the header is inflated into the presenter's
 * headerLayout, and each visible menu item becomes a clickable row (with the item's id) below it.
 * A tapped row goes to a TaggedHolder made with this view, which reaches the listener.
 */
public class NavigationView extends LinearLayout {
    /** The tag of the menu callback made for this view. */
    private static final int MENU_CALLBACK_TAG = 0;
    private static final int MAX_WIDTH_DP = 280;

    /** Holds the header container. */
    public final HeaderPresenter presenter;
    /** Told of tapped items (through the menu callback); null until set. */
    public NavigationItemListener listener;

    private final ActionMenu menu;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        presenter = new HeaderPresenter(context);
        addView(presenter.headerLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int headerRes = appReference(context, attrs, "headerLayout");
        if (headerRes != 0) {
            LayoutInflater.from(context).inflate(headerRes, presenter.headerLayout, true);
        }
        Menu items = new PopupMenu(context, this).getMenu();
        int menuRes = appReference(context, attrs, "menu");
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, items);
        }
        menu = new ActionMenu(items);
        for (int index = 0; index < items.size(); index++) {
            MenuItem item = items.getItem(index);
            if (item.isVisible()) {
                addView(row(context, item), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    public void setNavigationItemSelectedListener(NavigationItemListener listener) {
        this.listener = listener;
    }

    /** Taps the menu item with this id; false when there is no such item or it was not handled. */
    public boolean performItemAction(int itemId) {
        MenuItem item = menu.menu.findItem(itemId);
        if (item == null) {
            return false;
        }
        return new TaggedHolder(this, MENU_CALLBACK_TAG).onNavigationItemSelected(menu, item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Like a drawer panel: no wider than 280dp unless given an exact width.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int maxWidth = Math.round(MAX_WIDTH_DP * getResources().getDisplayMetrics().density);
            int available = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? maxWidth : Math.min(maxWidth, MeasureSpec.getSize(widthMeasureSpec));
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private View row(Context context, MenuItem item) {
        TextView row = new TextView(context);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        row.setId(item.getItemId());
        row.setText(item.getTitle());
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setPadding(padding, padding, padding, padding);
        row.setEnabled(item.isEnabled());
        int itemId = item.getItemId();
        row.setOnClickListener(view -> performItemAction(itemId));
        return row;
    }

    /** The resource id given to the app attribute of this name, or 0. */
    private static int appReference(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || attr == 0) {
            return 0;
        }
        TypedArray values = context.obtainStyledAttributes(attrs, new int[]{attr});
        try {
            return values.getResourceId(0, 0);
        } finally {
            values.recycle();
        }
    }

    /** Keeps the header container, which holds the inflated header as child 0. */
    public static final class HeaderPresenter {
        public final LinearLayout headerLayout;

        HeaderPresenter(Context context) {
            headerLayout = new LinearLayout(context);
            headerLayout.setOrientation(VERTICAL);
        }
    }
}
