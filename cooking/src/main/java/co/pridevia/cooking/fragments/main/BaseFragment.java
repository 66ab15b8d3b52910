package co.pridevia.cooking.fragments.main;

/**
 * Base class of the main pager's pages. The pager adapter and its listeners handle every page as a
 * CategoryFragmentBase2, which already keeps the instance and declares title and colours.
 */
public abstract class BaseFragment extends CategoryFragmentBase2 {
}
