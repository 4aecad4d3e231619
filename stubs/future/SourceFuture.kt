// Stand-in for the future that the glue propagates (package future), which no registry serves: a future with a
// source value.
package future

import java.util.concurrent.CompletableFuture

class SourceFuture {
    val future = CompletableFuture<Any?>()
}
