/* Stand-in for Urban Airship 9.x (com.urbanairship.push), not served by the registries here: a
 * batch of tag changes that reaches the channel on apply(). For a tag both added and removed in
 * one batch, the later call wins. */
package com.urbanairship.push;

import java.util.HashSet;
import java.util.Set;

public class TagEditor {

    private final PushManager pushManager;
    private final Set<String> added = new HashSet<>();
    private final Set<String> removed = new HashSet<>();

    TagEditor(PushManager pushManager) {
        this.pushManager = pushManager;
    }

    public TagEditor addTag(String tag) {
        removed.remove(tag);
        added.add(tag);
        return this;
    }

    public TagEditor removeTag(String tag) {
        added.remove(tag);
        removed.add(tag);
        return this;
    }

    public void apply() {
        pushManager.applyTags(added, removed);
    }
}
