/*
 * Merges two StringJoiners by appending the second's completed text to the first and returning the
 * first, which is changed in place.
 */
package app.parse.pool;

import java.util.function.BinaryOperator;

import org.jsoup.internal.StringUtil;

public final class JoinerCombiner implements BinaryOperator {
    @Override
    public final Object apply(Object first, Object second) {
        StringUtil.StringJoiner firstJoiner = (StringUtil.StringJoiner)first;
        StringUtil.StringJoiner secondJoiner = (StringUtil.StringJoiner)second;
        String padding = StringUtil.padding(0);
        firstJoiner.append(secondJoiner.complete());
        return firstJoiner;
    }
}
