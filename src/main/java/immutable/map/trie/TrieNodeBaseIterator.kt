/*
 * A base cursor over one trie node's flat buffer. The first `size` slots hold key/value pairs at
 * two slots each, and the rest hold child nodes. The index walks the keys with skipKey first, then
 * the nodes with moveToNextNode once it reaches `size`. Subclasses read the buffer and index to
 * build each element.
 */
package immutable.map.trie

import runtime.Preconditions

@Suppress("UNCHECKED_CAST")
public abstract class TrieNodeBaseIterator<out K, out V, out T> : Iterator<T> {

    /**
     * Starts on the empty node's buffer until reset or setState supplies a real one.
     */
    private var buffer = TrieNode.emptyNode<Any?, Nothing>().buffer
    private var size = 0
    private var index = 0

    public val currentKey: K
        get() {
            Preconditions.check(hasMoreKeys())
            return buffer[index] as K
        }

    public val currentNode: TrieNode<out K, out V>
        get() {
            Preconditions.check(hasNextNode())
            return buffer[index] as TrieNode<K, V>
        }

    // Child nodes are stored after the first `size` slots of the buffer
    public fun hasNextNode(): Boolean {
        // Node checks are only valid once every key has been passed. For example, with size 4 and
        // a buffer of 6, keys sit at 0 and 2 and nodes at 4 and 5.
        Preconditions.check(index >= size)
        return index < buffer.size
    }

    // Keys and values take two slots each
    public fun skipKey() {
        Preconditions.check(hasMoreKeys())
        index += 2
    }

    public fun moveToNextNode() {
        Preconditions.check(hasNextNode())
        index++
    }

    public fun reset(buffer: Array<Any?>, size: Int) {
        setState(buffer, size, 0)
    }

    /**
     * The index is taken as given, so a caller can resume mid-buffer.
     */
    public fun setState(buffer: Array<Any?>, size: Int, index: Int) {
        this.buffer = buffer
        this.size = size
        this.index = index
    }

    protected fun setIndex(index: Int) {
        this.index = index
    }

    protected fun getBuffer(): Array<Any?> {
        return buffer
    }

    protected fun getIndex(): Int {
        return index
    }

    public fun hasMoreKeys(): Boolean {
        return index < size
    }

    /**
     * Only keys count here, so callers must use hasNextNode to descend into children.
     */
    public override fun hasNext(): Boolean {
        return hasMoreKeys()
    }
}
