/* Stand-in for Moxy 1.5 (com.arellomobile.mvp), not served by the registries here: the queue of
   commands a view state keeps for views that attach later. Each command's strategy decides what
   stays in the queue. */
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ViewCommands<View extends MvpView> {
    private static final Map<Class<? extends StateStrategy>, StateStrategy> STRATEGIES = new HashMap<>();

    private final List<ViewCommand<View>> mState = new ArrayList<>();

    public void beforeApply(ViewCommand<View> viewCommand) {
        getStrategy(viewCommand).beforeApply(mState, viewCommand);
    }

    public void afterApply(ViewCommand<View> viewCommand) {
        getStrategy(viewCommand).afterApply(mState, viewCommand);
    }

    /**
     * Applies to the view, in order, the kept commands it has not had yet.
     */
    public void reapply(View view, Set<ViewCommand<View>> currentState) {
        for (ViewCommand<View> command : new ArrayList<>(mState)) {
            if (currentState.contains(command)) {
                continue;
            }

            command.apply(view);
            afterApply(command);
        }
    }

    public List<ViewCommand<View>> getCurrentState() {
        return new ArrayList<>(mState);
    }

    private static StateStrategy getStrategy(ViewCommand<?> viewCommand) {
        StateStrategy strategy = STRATEGIES.get(viewCommand.getStrategyType());
        if (strategy == null) {
            try {
                strategy = viewCommand.getStrategyType().getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            STRATEGIES.put(viewCommand.getStrategyType(), strategy);
        }
        return strategy;
    }
}
