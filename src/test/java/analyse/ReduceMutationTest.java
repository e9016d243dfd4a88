/*
 * Runs ReduceMutation.main on a two-line front and checks the populations it writes, population0
 * for the first chromosome and population1 for the second. Folders 0 to 9 hold unchanged copies,
 * followed by one folder per active gene with that gene switched off. Mid files hold loc op lines
 * for active genes only.
 */
package analyse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReduceMutationTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	
	@Test
	public void writesTenOriginalsThenOneMutantPerActiveGeneSwitchedOff() throws Exception{
		Path front = tmp.newFile("pareto.txt").toPath();
		// The first line has active genes at 1:10 and 2:5, and the second has one at 1:20.
		Files.writeString(front, "0.9 1.1 0.0 1:10:2 1:20:-1 2:5:3\n0.5 2.0 0.0 1:10:-1 1:20:1\n");
		String out = tmp.getRoot() + "/out/";
		// Output of an earlier run must not stay behind as a mutant.
		new File(out + "population0/12").mkdirs();
		Files.writeString(Path.of(out + "population0/12/1.mid.txt"), "30 1");
		ReduceMutation.main(new String[]{front.toString(), out});
		
		for (int i = 0; i < 10; i++){
			assertEquals("10 2", Files.readString(Path.of(out + "population0/" + i + "/1.mid.txt")));
			assertEquals("5 3", Files.readString(Path.of(out + "population0/" + i + "/2.mid.txt")));
		}
		// Folder 10 switches off 1:10, leaving source 1 with no active gene and so no file; folder
		// 11 switches off 2:5.
		assertFalse(new File(out + "population0/10/1.mid.txt").exists());
		assertEquals("5 3", Files.readString(Path.of(out + "population0/10/2.mid.txt")));
		assertEquals("10 2", Files.readString(Path.of(out + "population0/11/1.mid.txt")));
		assertFalse(new File(out + "population0/11/2.mid.txt").exists());
		// The first chromosome has two active genes, so no folder 12 is expected.
		assertFalse(new File(out + "population0/12").exists());
		
		assertEquals("20 1", Files.readString(Path.of(out + "population1/9/1.mid.txt")));
		// The folder exists even though its only active gene is off and no mid file is written.
		assertTrue(new File(out + "population1/10").isDirectory());
		assertFalse(new File(out + "population1/10/1.mid.txt").exists());
		assertFalse(new File(out + "population1/11").exists());
	}
}
