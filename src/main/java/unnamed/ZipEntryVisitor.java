package unnamed;

import java.io.IOException;
import java.util.Set;
import java.util.zip.ZipFile;

/**
 * Implementations get the open zip file and the set of entries to scan.
 */
public interface ZipEntryVisitor {

	/**
	 * @param source
	 *            the zip file
	 * @param entries
	 *            set of entries
	 * @throws IOException
	 *            if reading the zip file fails
	 */
	public void scanEntries(ZipFile source, Set<ZipEntryWithName> entries) throws IOException;
}
