/* Stand-in for Moxy 1.5 (com.arellomobile.mvp), not served by the registries here: LOCAL, the only
   type the app's binders use, keeps a presenter for one view instance (and its recreations). */
package com.arellomobile.mvp.presenter;

public enum PresenterType {
    /**
     * Only LOCAL here; Moxy's enum also has WEAK and GLOBAL.
     */
    LOCAL
}
