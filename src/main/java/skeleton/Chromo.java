package skeleton;

import java.util.ArrayList;

/**
 * A chromosome: its genes in order, inactive ones included, and its time, memory and correct
 * properties.
 */
public class Chromo extends ArrayList<Gene> {
	private Property[] properties;
	
	/**
	 * Reads one population-file line: time, memory and correct, then one src:loc:op token per
	 * gene, all separated by spaces.
	 */
	public Chromo(String line){
		String[] spl = line.split(" ");
		setProperties(Double.parseDouble(spl[0]), Double.parseDouble(spl[1]), Double.parseDouble(spl[2]));
		for (int i = 3; i < spl.length; i++){
			String[] g = spl[i].split(":");
			add(new Gene(Integer.parseInt(g[0]), Integer.parseInt(g[1]), Integer.parseInt(g[2])));
		}
	}
	
	/**
	 * Copies every gene, so changing a gene of the copy leaves c unchanged.
	 */
	public Chromo(Chromo c){
		for (Gene g: c)
			add(new Gene(g.src, g.loc, g.op));
		properties = c.properties.clone();
	}
	
	public Chromo dup(){
		return new Chromo(this);
	}
	
	/**
	 * Sets op on the gene at src and loc. Nothing changes when no gene is there.
	 */
	public void setGene(int src, int loc, int op){
		for (Gene g: this){
			if (g.src == src && g.loc == loc)
				g.op = op;
		}
	}
	
	public void setProperties(double time, double memory, double correct){
		properties = new Property[]{new PropertyTime(time), new PropertyMemory(memory), new PropertyCorrect(correct)};
	}
	
	/**
	 * 0 is the PropertyTime, 1 the PropertyMemory and 2 the PropertyCorrect.
	 */
	public Property getProperty(int index){
		return properties[index];
	}
	
	/**
	 * Lower is better on all three properties. Returns 1 when this is no worse than c on every
	 * property (ties included), -1 when c is no worse on every property and better on one, else 0.
	 */
	public int dominate(Chromo c){
		boolean noWorse = true, noBetter = true;
		for (int i = 0; i < properties.length; i++){
			double diff = properties[i].numericalDiff(c.properties[i]);
			if (diff > 0.0d)
				noWorse = false;
			if (diff < 0.0d)
				noBetter = false;
		}
		if (noWorse)
			return 1;
		else if (noBetter)
			return -1;
		else
			return 0;
	}
	
	/**
	 * The line that Chromo(String) reads back.
	 */
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		for (Property p: properties)
			sb.append(p.value).append(' ');
		for (Gene g: this)
			sb.append(g.src).append(':').append(g.loc).append(':').append(g.op).append(' ');
		return sb.toString().trim();
	}
}
