// Plain stand-in for the host game's class (not the real game code).
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps h x j ints in b, saved in the file f by a worker thread (ps); a is set while it works.
 */
public class vc
{
	public volatile boolean a;
	public int[] b;
	public File f;
	public int h, j;

	public vc(File file, int width, int height)
	{
		f = file;
		h = width;
		j = height;
	}

	/** Starts the worker: it saves the data, or loads it when none is in memory. */
	public void saveOrLoad()
	{
		a = true;
		new ps(this).start();
	}

	/** Writes the data to the file. */
	void a(int[] data, File file, int width, int height) throws IOException
	{
		DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
		try
		{
			for (int i = 0; i < width * height; i++)
			{
				out.writeInt(data[i]);
			}
		}
		finally
		{
			out.close();
		}
	}

	/** Reads the data from the file. */
	static int[] access$1000(vc owner, File file, int width, int height) throws IOException
	{
		int[] data = new int[width * height];
		DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)));
		try
		{
			for (int i = 0; i < data.length; i++)
			{
				data[i] = in.readInt();
			}
		}
		finally
		{
			in.close();
		}
		return data;
	}
}
