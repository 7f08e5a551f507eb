package app.install

/** Remembers whether the install campaign (the Play install referrer) has been read. */
interface InstallReferrerRepository {
    var installationTracked: Boolean
}
