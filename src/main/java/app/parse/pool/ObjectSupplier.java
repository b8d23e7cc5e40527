/*
 * Supplies a new object on each get call, chosen by the kind fixed at construction: fixed-size
 * byte, char or String arrays, a StringBuilder, a soft reference to an empty ArrayDeque, an empty
 * Elements, an IdentityHashMap or a NodeIterator. ThreadLocalPool calls it to build a thread's
 * initial value.
 */
package app.parse.pool;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.IdentityHashMap;
import java.util.function.Supplier;

import org.jsoup.internal.SoftPool;
import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Entities;
import org.jsoup.nodes.NodeIterator;
import org.jsoup.parser.CharacterReader;
import org.jsoup.select.Elements;

public final class ObjectSupplier implements Supplier {
    public final int kind;

    public ObjectSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Object object;
        switch (this.kind) {
            // Any kind outside 0 to 7 lands here and gets a two-element char array.
            default: {
                boolean named = Entities.isNamedEntity("");
                object = new char[2];
                break;
            }
            case 7: {
                // The iterator starts at a new detached html element and yields only Element
                // nodes.
                object = new NodeIterator(new Element("html"), Element.class);
                break;
            }
            case 6: {
                object = new IdentityHashMap();
                break;
            }
            case 5: {
                object = new Elements();
                break;
            }
            case 4: {
                SoftPool softPool = new SoftPool(this);
                object = new char[2048];
                break;
            }
            case 3: {
                SoftPool softPool = new SoftPool(this);
                object = new String[512];
                break;
            }
            case 2: {
                String padding = StringUtil.padding(0);
                object = new StringBuilder(1024);
                break;
            }
            case 1: {
                object = new SoftReference<Object>(new ArrayDeque());
                break;
            }
            case 0: {
                // Case 0 is the last case, so leaving the switch needs no break.
                object = new byte[8192];
            }
        }
        return object;
    }
}
