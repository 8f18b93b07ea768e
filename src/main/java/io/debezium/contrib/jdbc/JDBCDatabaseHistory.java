/*
 * Bridges Debezium's database-history contract to Clojure functions in the
 * io.debezium.contrib.jdbc.history namespace. Loading the class also loads that namespace. Each
 * overriding instance method then looks up its matching "-name" Var and, when the Var is bound,
 * calls it with this instance as the first argument. When the Var is unbound, the method either
 * runs the AbstractDatabaseHistory version or throws UnsupportedOperationException, as exists,
 * storeRecord and recoverRecords do. Per-instance data lives in the final state field, filled once
 * by -init during construction. superConfigure exposes the base configure so a Clojure -configure
 * can still run it.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import io.debezium.config.Configuration;
import io.debezium.relational.history.AbstractDatabaseHistory;
import io.debezium.relational.history.HistoryRecord;
import io.debezium.relational.history.HistoryRecordComparator;

import java.util.function.Consumer;

public class JDBCDatabaseHistory extends AbstractDatabaseHistory {

  /**
   * These Vars are interned while the class initializes, before the namespace loads below, so they
   * exist even if the namespace never defines them; isBound later tells whether a definition
   * arrived.
   */
  private static final Var init__var = Var.internPrivate("io.debezium.contrib.jdbc.history", "-init");
  private static final Var main__var = Var.internPrivate("io.debezium.contrib.jdbc.history", "-main");
  private static final Var stop__var = Var.internPrivate("io.debezium.contrib.jdbc.history", "-stop");
  private static final Var recoverRecords__var = Var.internPrivate("io.debezium.contrib.jdbc.history", "-recoverRecords");
  private static final Var configure__var = Var.internPrivate("io.debezium.contrib.jdbc.history", "-configure");
  private static final Var toString__var = Var.internPrivate("io.debezium.contrib.jdbc.history", "-toString");
  private static final Var initializeStorage__var = Var.internPrivate("io.debezium.contrib.jdbc.history", "-initializeStorage");
  private static final Var start__var = Var.internPrivate("io.debezium.contrib.jdbc.history", "-start");
  private static final Var storeRecord__var = Var.internPrivate("io.debezium.contrib.jdbc.history", "-storeRecord");
  private static final Var clone__var = Var.internPrivate("io.debezium.contrib.jdbc.history", "-clone");
  private static final Var hashCode__var = Var.internPrivate("io.debezium.contrib.jdbc.history", "-hashCode");
  private static final Var exists__var = Var.internPrivate("io.debezium.contrib.jdbc.history", "-exists");
  private static final Var equals__var = Var.internPrivate("io.debezium.contrib.jdbc.history", "-equals");
  static {
    try {
    // Any failure while loading the namespace is rethrown unchecked, so class initialization fails
    // instead of completing with unbound Vars.
    Util.loadWithClass("/io/debezium/contrib/jdbc/history", JDBCDatabaseHistory.class);
    } catch (Exception e) { throw Util.sneakyThrow(e); }
  }

  public JDBCDatabaseHistory() {
    super();
    Var instance__var = init__var;
    Object instanceFn = instance__var.isBound() ? instance__var.get() : null;
    // -init is mandatory: without a bound function there is no state to store, so construction
    // stops here.
    if(instanceFn == null)
    throw new UnsupportedOperationException("io.debezium.contrib.jdbc.history/-init not defined");
    // -init returns [superclass args, state]
    Object ret = (Object) ((IFn) instanceFn).invoke();
    // Only element 1 of the returned sequence is kept; element 0 goes unused because super()
    // already ran with no arguments, so a return of [[] m] leaves state as m.
    this.state = RT.nth(ret, 1);
  } 

  /**
   * Being final, the field is assigned exactly once per instance, in the constructor.
   */
  public final Object state;
  public Object clone() throws CloneNotSupportedException
  {
    Var f = clone__var;
    Object fb = f.isBound() ? f.get() : null;
    if(fb != null)
    {
      return (Object) ((IFn) fb).invoke(this);
    }
    return super.clone();
  }

  public boolean exists()
  {
    Var f = exists__var;
    Object fb = f.isBound() ? f.get() : null;
    if(fb != null)
    {
      // The result is unboxed as a Boolean, so -exists must return true or false; nil fails with
      // NullPointerException and any other type with ClassCastException.
      return (boolean) ((IFn) fb).invoke(this);
    }
    // Unlike configure or start, there is no superclass fallback here.
    throw new UnsupportedOperationException("io.debezium.contrib.jdbc.history/-exists not defined");
  }

  public void configure(Configuration config, HistoryRecordComparator comparator)
  {
    Var f = configure__var;
    Object fb = f.isBound() ? f.get() : null;
    if(fb != null)
    {
      ((IFn) fb).invoke(this, config, comparator);
    } else {
    super.configure(config, comparator);
    }
  }

  public void storeRecord(HistoryRecord record)
  {
    Var f = storeRecord__var;
    Object fb = f.isBound() ? f.get() : null;
    if(fb != null)
    {
      ((IFn) fb).invoke(this, record);
    } else {
    // Records cannot be stored until -storeRecord is defined.
    throw new UnsupportedOperationException("io.debezium.contrib.jdbc.history/-storeRecord not defined");
    }
  }

  public void start()
  {
    Var f = start__var;
    Object fb = f.isBound() ? f.get() : null;
    if(fb != null)
    {
      ((IFn) fb).invoke(this);
    } else {
    super.start();
    }
  }

  public boolean equals(Object obj)
  {
    Var f = equals__var;
    Object fb = f.isBound() ? f.get() : null;
    if(fb != null)
    {
      // The same Boolean unboxing applies as in exists.
      return (boolean) ((IFn) fb).invoke(this, obj);
    }
    return super.equals(obj);
  }

  public void stop()
  {
    Var f = stop__var;
    Object fb = f.isBound() ? f.get() : null;
    if(fb != null)
    {
      ((IFn) fb).invoke(this);
    } else {
    super.stop();
    }
  }

  public int hashCode()
  {
    Var f = hashCode__var;
    Object fb = f.isBound() ? f.get() : null;
    if(fb != null)
    {
      // Any Number is accepted and narrowed with intValue, so a Long hash wraps: 4294967297
      // becomes 1.
      return ((Number) ((IFn) fb).invoke(this)).intValue();
    }
    return super.hashCode();
  }

  public String toString()
  {
    Var f = toString__var;
    Object fb = f.isBound() ? f.get() : null;
    if(fb != null)
    {
      return (String) ((IFn) fb).invoke(this);
    }
    return super.toString();
  }

  public void initializeStorage()
  {
    Var f = initializeStorage__var;
    Object fb = f.isBound() ? f.get() : null;
    if(fb != null)
    {
      ((IFn) fb).invoke(this);
    } else {
    super.initializeStorage();
    }
  }

  public void recoverRecords(Consumer consumer)
  {
    Var f = recoverRecords__var;
    Object fb = f.isBound() ? f.get() : null;
    if(fb != null)
    {
      ((IFn) fb).invoke(this, consumer);
    } else {
    // Recovery has no fallback, so replaying history requires -recoverRecords.
    throw new UnsupportedOperationException("io.debezium.contrib.jdbc.history/-recoverRecords not defined");
    }
  }

  public void superConfigure(Configuration config, HistoryRecordComparator comparator)
  {
    // This calls the base configure directly even when -configure is bound; calling configure here
    // instead would dispatch back into -configure.
    super.configure(config,comparator);
  }

public static void main(String[] args)
{
    Var f = main__var;
    Object fb = f.isBound() ? f.get() : null;
    // applyTo spreads the arguments individually; an empty array gives a null seq, so -main is
    // called with no arguments.
    if(fb != null)
    {
      ((IFn) fb).applyTo(RT.seq(args));
      return;
    }
    throw new UnsupportedOperationException("io.debezium.contrib.jdbc.history/-main not defined");

}
}
