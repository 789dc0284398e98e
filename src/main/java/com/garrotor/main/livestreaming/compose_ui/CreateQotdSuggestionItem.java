/*
 * Renders one row of a lazy Compose list: for a given index it takes that entry from items as a
 * suggestion and draws it with Suggestions, passing a click callback built from onSuggestionClick
 * and the whole suggestions list. The generic four-argument invoke unboxes its arguments and
 * forwards to the typed invoke, which first records which arguments changed and may skip
 * recomposition.
 */
package com.garrotor.main.livestreaming.compose_ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.garrotor.data.model.response.QotdAndPotdSuggestion;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class CreateQotdSuggestionItem extends Lambda implements Function4 {
    final List items;
    final Function1 onSuggestionClick;
    final List suggestions;

    public CreateQotdSuggestionItem(List items, Function1 onSuggestionClick, List suggestions) {
        // Arity 4 matches the scope, index, composer and change-flag arguments.
        super(4);
        this.items = items;
        this.onSuggestionClick = onSuggestionClick;
        this.suggestions = suggestions;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "C152@7074L22:LazyDsl.kt#428nma");
        // Compose change-tracking flags for the scope and index arguments
        int dirty;
        if ((changed & 6) == 0) {
            // Example: with changed 0, an unchanged scope gives dirty 2 and a changed one 4; the
            // index check then adds 16 or 32.
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skips drawing only when the flags show no change and the composer allows skipping.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            // An element of items that is not a suggestion would throw ClassCastException here.
            QotdAndPotdSuggestion.Suggetion item = (QotdAndPotdSuggestion.Suggetion) items.get(index);
            composer.startReplaceGroup(164157776);
            CreateQotdPotdKt.Suggestions(item,
                    (Function1) new CreateQotdPotdKt$CreateQotd$1$1$1$1$3$1$1$1(onSuggestionClick, suggestions),
                    null, composer, 8, 4);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
