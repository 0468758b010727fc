package app.clicks;

/**
 * Adds no members of its own to g.e_2.
 */
public class BaseSheetDialog extends g.e_2 {
}
