// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * AI task list. Each tick a running task that may not go on is stopped; a task that is not running
 * starts when it may and no running task of the same or a better priority shares a mutex bit with
 * it (running tasks of a worse priority that do are stopped); then every running task ticks.
 */
public class TaskList
{
	private final List<Entry> entries = new ArrayList<Entry>();

	/** Adds a task; a lower number is a better priority. */
	public void a(int priority, rc task)
	{
		int n = 0;
		while (n < entries.size() && entries.get(n).priority <= priority)
		{
			n++;
		}
		entries.add(n, new Entry(priority, task));
	}

	public void addTask(int priority, rc task) { a(priority, task); }

	public List<rc> getTasks()
	{
		List<rc> list = new ArrayList<rc>();
		for (Entry e : entries)
		{
			list.add(e.task);
		}
		return list;
	}

	public void run()
	{
		for (Entry e : entries)
		{
			if (e.running && !e.task.b())
			{
				e.task.d();
				e.running = false;
			}
		}
		for (Entry e : entries)
		{
			if (e.running || !free(e) || !e.task.a())
			{
				continue;
			}
			for (Entry other : entries)
			{
				if (other.running && other.priority > e.priority && (other.task.mutexBits & e.task.mutexBits) != 0)
				{
					other.task.d();
					other.running = false;
				}
			}
			e.task.c();
			e.running = true;
		}
		for (Entry e : entries)
		{
			if (e.running)
			{
				e.task.e();
			}
		}
	}

	private boolean free(Entry e)
	{
		for (Entry other : entries)
		{
			if (other != e && other.running && other.priority <= e.priority && (other.task.mutexBits & e.task.mutexBits) != 0)
			{
				return false;
			}
		}
		return true;
	}

	private static class Entry
	{
		final int priority;
		final rc task;
		boolean running;

		Entry(int priority, rc task)
		{
			this.priority = priority;
			this.task = task;
		}
	}
}
