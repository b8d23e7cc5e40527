/*
 * Implements a has-descendant test for jsoup selectors by walking each candidate's subtree and
 * asking the wrapped evaluator about every descendant.
 */
package evaluators;

import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

/**
 * The :has() evaluator: matches an element with a descendant that the wrapped evaluator matches,
 * that element serving as the root.
 */
public final class EvaluatorDecorator extends Evaluator {
    public final Evaluator evaluator;

    public EvaluatorDecorator(Evaluator evaluator) {
        this.evaluator = evaluator;
    }

    @Override
    public boolean matches(Element root, Element element) {
        for (Element descendant : element.getAllElements()) {
            // getAllElements includes the element itself, so it is skipped. The element is passed
            // as root, so the wrapped evaluator resolves against it. Example: for a div holding a
            // p, with p wrapped, the div matches and the p does not.
            if (descendant != element && evaluator.matches(element, descendant)) {
                return true;
            }
        }
        return false;
    }
}
