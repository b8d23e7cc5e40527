/*
 * Gives each thread its own object on first use, chosen by kind: kind 0 asks the stored supplier,
 * kind 1 makes an IdentityHashMap, any other kind a two-char array.
 */
package app.parse.pool;

import java.util.IdentityHashMap;
import java.util.function.Supplier;

import org.jsoup.nodes.Entities;

public final class ThreadLocalPool
        extends ThreadLocal {
    public final int kind;
    public final Supplier factory;

    public ThreadLocalPool(Supplier factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object initialValue() {
        Object object;
        // The factory must be an ObjectSupplier for every kind, or this cast throws
        // ClassCastException.
        ObjectSupplier objectSupplier = (ObjectSupplier)this.factory;
        switch (this.kind) {
            default: {
                objectSupplier.getClass();
                boolean named = Entities.isNamedEntity("");
                object = new char[2];
                break;
            }
            case 1: {
                objectSupplier.getClass();
                object = new IdentityHashMap();
                break;
            }
            case 0: {
                object = objectSupplier.get();
            }
        }
        return object;
    }
}
