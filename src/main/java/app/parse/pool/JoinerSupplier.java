/*
 * Supplies a new StringJoiner on each get call, every one joining with the separator fixed at
 * construction.
 */
package app.parse.pool;

import java.util.function.Supplier;

import org.jsoup.internal.StringUtil;

public final class JoinerSupplier implements Supplier {
    public final String separator;

    public JoinerSupplier(String separator) {
        this.separator = separator;
    }

    @Override
    public final Object get() {
        String padding = StringUtil.padding(0);
        return new StringUtil.StringJoiner(this.separator);
    }
}
