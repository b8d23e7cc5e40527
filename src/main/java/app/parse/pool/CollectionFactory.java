/*
 * Implements a Function whose result depends on the kind passed to its constructor. Kinds 0 to 3
 * ignore the input and return a new empty ArrayList, HashSet, HashMap or IdentityHashMap. Kinds 6
 * to 8 render an Element as inner HTML, text or outer HTML, and kinds 9 to 11 wrap an Evaluator or
 * a List. A kind below 0 or above 12 escapes a String as a CSS identifier. Kind 4 completes a
 * StringJoiner, so it can finish joiners made by JoinerSupplier and filled by JoinerAccumulator
 * and JoinerCombiner.
 */
package app.parse.pool;

import evaluators.EvaluatorDecorator;
import evaluators.EvaluatorWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.function.Function;

import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.parser.TagSet;
import org.jsoup.parser.TokenQueue;
import org.jsoup.select.Evaluator;

public final class CollectionFactory implements Function {
    /**
     * Read on every apply call, and final, so one instance always takes the same branch.
     */
    public final int kind;

    public CollectionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        int n = this.kind;
        // Each test falls through when kind differs, so any kind outside 0 to 12 reaches the
        // innermost CSS escape.
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n != 4) {
                            if (n != 5) {
                                if (n != 6) {
                                    if (n != 7) {
                                        if (n != 8) {
                                            if (n != 9) {
                                                if (n != 10) {
                                                    if (n != 11) {
                                                        if (n != 12) {
                                                            return TokenQueue.escapeCssIdentifier((String)input);
                                                        }
                                                        Node node = (Node)input;
                                                        List list = Collections.emptyList();
                                                        // Text nodes give their whole text, a br element
                                                        // gives a newline and any other node an empty
                                                        // string, e.g. text, br, text yields the two texts
                                                        // split by a line break.
                                                        return node instanceof TextNode ? ((TextNode)node).getWholeText() : (node.nameIs("br") ? "\n" : "");
                                                    }
                                                    return Collections.unmodifiableList((List)input);
                                                }
                                                return new EvaluatorDecorator((Evaluator)input);
                                            }
                                            return new EvaluatorWrapper((Evaluator)input, 1);
                                        }
                                        return ((Element)input).outerHtml();
                                    }
                                    return ((Element)input).text();
                                }
                                return ((Element)input).html();
                            }
                            input = (String)input;
                            TagSet tagSet = TagSet.Html();
                            return new HashMap();
                        }
                        return ((StringUtil.StringJoiner)input).complete();
                    }
                    return new IdentityHashMap();
                }
                return new HashMap();
            }
            return new HashSet();
        }
        return new ArrayList();
    }
}
