/*
 * Defines two kinds of message: a Prompt, which holds a title, a message, optional actions, an
 * icon, an id and a cancellable flag, and a Transient, which holds only a title and an id.
 * Prompt.Builder collects the Prompt's values through chained setters that can be called in any
 * order. The build method then creates the Prompt and requires that both the title and the message
 * were set.
 */
package com.calviren.lib.core.domain.model

import androidx.annotation.StringRes

sealed class Message {
    data class Prompt(
        val title: Textual,
        val message: Textual,
        val actions: List<CallToAction>? = null,
        val icon: Int? = null,
        val id: Int = 0,
        val cancellable: Boolean = true
    ): Message() {
        /**
         * Each setter returns this same Builder so that calls can be chained. Setting a field
         * twice keeps only the last value, so title("A") followed by title(resId) leaves a
         * Textual.Res.
         */
        class Builder {
            private var title: Textual? = null
            private var message: Textual? = null
            private var actions: List<CallToAction>? = null
            private var icon: Int? = null
            /**
             * These defaults match the Prompt constructor's defaults, so an unset id stays 0 and
             * an unset cancellable stays true.
             */
            private var id: Int = 0
            private var cancellable: Boolean = true

            fun message(textual: Textual) : Builder {
                this.message = textual
                return this
            }

            fun title(textual: Textual): Builder {
                this.title = textual
                return this
            }

            /**
             * The actions passed here are attached to the message's Textual.Text, separately from
             * the Prompt-level list that actions() sets.
             */
            fun message(text: CharSequence, actions: List<CallToAction>? = null): Builder {
                this.message = Textual.Text(text, actions)
                return this
            }

            fun title(text: CharSequence, actions: List<CallToAction>? = null): Builder {
                this.title = Textual.Text(text, actions)
                return this
            }

            fun actions(actions: List<CallToAction>): Builder {
                this.actions = actions
                return this
            }

            /**
             * Copies the vararg array into a List, so calling it with no arguments sets an empty
             * list rather than null.
             */
            fun actions(vararg actions: CallToAction): Builder {
                this.actions = actions.toList()
                return this
            }

            /**
             * Wraps the string resource id and its own optional actions in a Textual.Res instead
             * of holding literal text.
             */
            fun message(@StringRes resId: Int, actions: List<CallToAction>? = null): Builder {
                this.message = Textual.Res(resId, actions)

                return this
            }

            fun title(@StringRes resId: Int, actions: List<CallToAction>? = null): Builder {
                this.title = Textual.Res(resId, actions)
                return this
            }

            fun cancellable(cancellable: Boolean): Builder {
                this.cancellable = cancellable
                return this
            }

            fun icon(resId: Int) : Builder {
                this.icon = resId

                return this
            }

            fun id(id: Int) : Builder {
                this.id = id
                return this
            }

            /**
             * Throws IllegalStateException if the title or the message was never set, but an empty
             * string counts as set. The Builder's fields are not cleared afterwards, so calling
             * build again produces another Prompt with the same values.
             */
            fun build(): Prompt {
                return Prompt(
                    title = title ?: throw IllegalStateException("Title and message have to be provided. Can pass empty string if empty is required"),
                    message = message ?: throw IllegalStateException("Title and message have to be provided. Can pass empty string if empty is required"),
                    actions = actions,
                    icon = icon,
                    id = id,
                    cancellable = cancellable
                )
            }
        }
    }

    /**
     * Transient is a plain class rather than a data class, so two instances are equal only if they
     * are the same object.
     */
    class Transient(
        val title: Textual,
        val id: Int = 0
    ): Message()

    companion object
}
