package parsing;

/**
 * What a parser is handed beside its input; the tree reads nothing from it.
 */
public class ParseContext {
}
