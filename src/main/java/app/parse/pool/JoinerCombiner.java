package app.parse.pool;

import java.util.function.BinaryOperator;

import org.jsoup.internal.StringUtil;

/**
 * Appends the second joiner's completed text to the first and returns the first, which is modified
 * in place.
 */
public final class JoinerCombiner implements BinaryOperator {
    @Override
    public final Object apply(Object first, Object second) {
        StringUtil.StringJoiner stringJoiner = (StringUtil.StringJoiner)first;
        StringUtil.StringJoiner stringJoiner2 = (StringUtil.StringJoiner)second;
        String padding = StringUtil.padding(0);
        stringJoiner.append(stringJoiner2.complete());
        return stringJoiner;
    }
}
