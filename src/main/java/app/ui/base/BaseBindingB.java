/*
 * A final ViewProperty subclass with an empty body and no members.
 */
package app.ui.base;

import compat.ViewProperty;

public final class BaseBindingB extends ViewProperty {
}
