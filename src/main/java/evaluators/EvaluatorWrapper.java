/*
 * Delegates matching unchanged to a wrapped jsoup Evaluator, passing the same root and element;
 * kind is only stored.
 */
package evaluators;

import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

/**
 * The :is() evaluator: matches an element that the wrapped evaluator matches. The kind is the one
 * it was built with (app.parse.pool.CollectionFactory builds kind 1).
 */
public final class EvaluatorWrapper extends Evaluator {
    public final Evaluator evaluator;
    /**
     * No method here reads it; matches gives the same answer whatever its value.
     */
    public final int kind;

    public EvaluatorWrapper(Evaluator evaluator, int kind) {
        this.evaluator = evaluator;
        this.kind = kind;
    }

    @Override
    public boolean matches(Element root, Element element) {
        return evaluator.matches(root, element);
    }
}
