// Stand-in for the app update component that builds the update manager (Play Core app update).
package androidx.appcompat.widget;

import android.content.Context;

import app.ui.nav.TaggedHolder;

import appupdate.AppUpdateService;

import g6.ContextComponent;
import g6.ContextService;
import g6.e_2;

import h6.c_2;

/** Wires the update manager from the context module; {@code i.zza()} gives the one manager. */
public final class f4_2 {
    public final c_2 i;

    public f4_2(j.a_2 module) {
        Context context = module.context;
        c_2 registry = new c_2(new TaggedHolder(new ContextComponent(module), 0));
        i = new c_2(() -> new e_2(new AppUpdateService(context), (ContextService) registry.zza(), context));
    }
}
