package app.storage

/**
 * A stored set of strings (the ids of the rewards the user has accepted).
 */
interface StringSetStore {
    fun getAll(): Set<String>

    fun add(value: String)
}
