package skeleton;

public class Gene {
	public int src;
	public int loc;
	public int op;
	
	/**
	 * src numbers the source file from 1 and loc is the location in it. A negative op, written
	 * -1, leaves the location unmutated.
	 */
	public Gene(int src, int loc, int op){
		this.src = src; this.loc = loc; this.op = op;
	}
}
