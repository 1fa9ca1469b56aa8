package rjw.net.baselibrary.base;

/**
 * The view side of a BasePresenter: the project's Activities and Fragments.
 */
public interface BaseIView {
}
