/* Stand-in for Moxy 1.5 (com.arellomobile.mvp), not served by the registries here: the marker
   interface every view of the app extends. */
package com.arellomobile.mvp;

public interface MvpView {
}
