package compat;

/**
 * The base of the binding helpers in app.ui.base; the tree calls none of its members.
 */
public class ViewProperty {
}
