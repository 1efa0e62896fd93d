package unnamed;

public interface TaskFactory<T> extends FilePersister<TaskResult<T>> {
   TaskAdapter createAdapter(Options options);
}
