package basefragment

/**
 * The view side that a BaseFragment belongs to.
 */
interface HomeView
