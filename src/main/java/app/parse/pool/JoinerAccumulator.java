/*
 * Adds each value, which must be a CharSequence, to the StringJoiner passed as the first argument.
 */
package app.parse.pool;

import java.util.function.BiConsumer;

import org.jsoup.internal.StringUtil;

public final class JoinerAccumulator implements BiConsumer {
    @Override
    public final void accept(Object joiner, Object value) {
        StringUtil.StringJoiner stringJoiner = (StringUtil.StringJoiner)joiner;
        stringJoiner.add((CharSequence)value);
    }
}
