package skeleton;

/**
 * One measured value of a chromosome. Lower is better.
 */
public abstract class Property {
	protected double value;
	
	public Property(double value){
		this.value = value;
	}
	
	/**
	 * Returns this value less p's value.
	 */
	public double numericalDiff(Property p){
		return value - p.value;
	}
}
