// Stand-in for the scheduler's pending task (package scheduling), which no registry serves: runs its work once.
package scheduling

class PendingTask(private val work: Runnable) {
    var done = false
        private set

    companion object {
        @JvmStatic
        fun execute(task: PendingTask) {
            if (task.done) return
            task.done = true
            task.work.run()
        }
    }
}
