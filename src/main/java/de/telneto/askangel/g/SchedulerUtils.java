package de.telneto.askangel.g;

import f.g.j;

public class SchedulerUtils {

    public static <T> f.a_2<T> applySchedulers(f.a_2<T> task) {
        // A null task is returned as null instead of throwing.
        if (task == null)
            return null;
        return task.b(j.a())
            .a(f.a.b.a_2.a());
    }
}
