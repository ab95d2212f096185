package t5

/**
 * The view side that a BaseFragment belongs to.
 */
interface HomeView
