/*
 * Thread that passes b, f, h and j to vc.a when b is set, otherwise fills b from f if f exists;
 * flag a is always cleared afterward.
 */
package unnamed;

class ps extends Thread {
    
    final vc a;
	ps(vc vc1) {
		super();
		this.a = vc1;
	}
    public void run() {
        try 
        {if( this.a.b != null ) { this.a.a( this.a.b, this.a.f, this.a.h, this.a.j ); }
        else 
        if( this.a.f.exists() ) 
        { this.a.b = vc.access$1000( this.a, this.a.f, this.a.h, this.a.j ); }} 
        catch( Exception e ) 
        { e.printStackTrace(); } 
        finally
        { this.a.a = false; 
        }
    }
}
