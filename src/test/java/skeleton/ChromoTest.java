/*
 * Checks Chromo's dominance result on gene-less lines and that a line read by the constructor is
 * written back unchanged.
 */
package skeleton;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChromoTest {
	
	@Test
	public void dominateWeighsAllThreePropertiesLowerBetter(){
		Chromo c = new Chromo("1.0 2.0 0.0");
		assertEquals(1, c.dominate(new Chromo("1.0 3.0 0.0")));
		// Equal properties give 1, because ties count as no worse.
		assertEquals(1, c.dominate(new Chromo("1.0 2.0 0.0")));
		assertEquals(-1, c.dominate(new Chromo("0.5 2.0 0.0")));
		assertEquals(-1, new Chromo("1.0 2.0 1.0").dominate(c));
		assertEquals(0, c.dominate(new Chromo("0.5 3.0 0.0")));
	}
	
	@Test
	public void lineIsWrittenBackUnchanged(){
		String line = "0.9 1.1 0.0 1:10:2 1:20:-1 2:5:-1";
		assertEquals(line, new Chromo(line).toString());
	}
}
