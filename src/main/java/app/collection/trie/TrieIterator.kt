/*
 * Walks a trie's leaf elements forward and backward, keeping in path the node arrays from the root
 * down to the current leaf. Each level takes 5 bits of the index. After a step, only the levels
 * whose digit wrapped are read again from their parents.
 */
package app.collection.trie

import java.util.NoSuchElementException

internal class TrieIterator<out E>(
    root: Array<Any?>,
    offset: Int,
    size: Int,
    levels: Int
) : BaseTrieIterator<E>(offset, size) {

    private var path = Array<Any?>(levels) { null }
    private var pathLength = levels
    private var atEnd = offset == size

    init {
        path[0] = root
        // At the end, the path is filled for the last element, index minus 1, so previous can read
        // it directly.
        fillPath(index - if (atEnd) 1 else 0, 1)
    }

    private fun currentValue(): E {
        val index = index and 0x1f
        return (path[pathLength - 1] as Array<Any?>)[index] as E
    }

    private fun fillPath(offset: Int, fromLevel: Int) {
        // With 3 levels, filling from level 1 uses shifts 10 and then 5. The leaf slot itself is
        // picked in currentValue.
        var shift = (pathLength - fromLevel) * 5
        for (level in fromLevel until pathLength) {
            path[level] = (path[level - 1] as Array<Any?>)[TrieUtils.indexAtShift(offset, shift)]
            shift -= 5
        }
    }

    private fun popToLevel(shift: Int) {
        var divergeShift = 0
        // Counts the digits from the leaf upward that equal shift, which is 0 after a step forward
        // and 31 after a step back. Those are the levels that wrapped. For example, one wrapped
        // digit gives divergeShift 5, and only the leaf is refilled.
        while (TrieUtils.indexAtShift(index, divergeShift) == shift)
            divergeShift += 5

        if (divergeShift > 0) {
            val divergeIndex = pathLength - 1 - (divergeShift / 5)
            fillPath(index, divergeIndex + 1)
        }
    }

    fun reset(root: Array<Any?>, offset: Int, size: Int, levels: Int) {
        index = offset
        this.size = size
        pathLength = levels

        if (path.size < levels)
            path = Array(levels) { null }

        path[0] = root
        atEnd = offset == size
        fillPath(offset - if (atEnd) 1 else 0, 1)
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()

        val value = currentValue()
        ++index
        if (index == size)
            atEnd = true
        else
            popToLevel(0)
        return value
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()

        --index
        // When at the end, the path already points at the leaf of the last element, so no refill
        // is needed.
        if (atEnd) {
            atEnd = false
            return currentValue()
        }
        popToLevel((1 shl 5) - 1)
        return currentValue()
    }
}
