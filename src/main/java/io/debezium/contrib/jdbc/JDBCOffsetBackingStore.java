/*
 * Supplies Kafka Connect offset storage built on MemoryOffsetBackingStore, with behaviour taken
 * from Clojure functions in the io.debezium.contrib.jdbc.offset namespace. Each overriding
 * instance method looks up its "-name" Var and, if it is bound, calls it with this instance first;
 * otherwise the inherited in-memory behaviour runs. The constructor requires -init and keeps
 * element 1 of its result as the final state. The super* methods and getData/setData give the
 * Clojure side direct access to the base start, stop, configure and get, and to the inherited data
 * map.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Future;

import org.apache.kafka.connect.runtime.WorkerConfig;
import org.apache.kafka.connect.storage.MemoryOffsetBackingStore;
import org.apache.kafka.connect.util.Callback;

public class JDBCOffsetBackingStore extends MemoryOffsetBackingStore {

  /**
   * These are interned at class initialization, before the namespace loads, so an undefined
   * function shows up only as an unbound Var.
   */
  private static final Var init__var = Var.internPrivate("io.debezium.contrib.jdbc.offset", "-init");
  private static final Var main__var = Var.internPrivate("io.debezium.contrib.jdbc.offset", "-main");
  private static final Var stop__var = Var.internPrivate("io.debezium.contrib.jdbc.offset", "-stop");
  private static final Var save__var = Var.internPrivate("io.debezium.contrib.jdbc.offset", "-save");
  private static final Var configure__var = Var.internPrivate("io.debezium.contrib.jdbc.offset", "-configure");
  private static final Var toString__var = Var.internPrivate("io.debezium.contrib.jdbc.offset", "-toString");
  private static final Var start__var = Var.internPrivate("io.debezium.contrib.jdbc.offset", "-start");
  private static final Var clone__var = Var.internPrivate("io.debezium.contrib.jdbc.offset", "-clone");
  private static final Var hashCode__var = Var.internPrivate("io.debezium.contrib.jdbc.offset", "-hashCode");
  private static final Var set__var = Var.internPrivate("io.debezium.contrib.jdbc.offset", "-set");
  private static final Var get__var = Var.internPrivate("io.debezium.contrib.jdbc.offset", "-get");
  private static final Var equals__var = Var.internPrivate("io.debezium.contrib.jdbc.offset", "-equals");
  private static final Var getData__var = Var.internPrivate("io.debezium.contrib.jdbc.offset", "-getData");
  private static final Var setData__var = Var.internPrivate("io.debezium.contrib.jdbc.offset", "-setData");
  static {
    try {
    // A load failure is rethrown unchecked and aborts class initialization.
    Util.loadWithClass("/io/debezium/contrib/jdbc/offset", JDBCOffsetBackingStore.class);
    } catch (Exception e) { throw Util.sneakyThrow(e); }
  }

  public JDBCOffsetBackingStore() {
    super();
    Var instance__var = init__var;
    Object instanceFn = instance__var.isBound() ? instance__var.get() : null;
    // Construction cannot proceed without -init.
    if(instanceFn == null)
    throw new UnsupportedOperationException("io.debezium.contrib.jdbc.offset/-init not defined");
    // -init returns [superclass args, state]
    Object ret = (Object) ((IFn) instanceFn).invoke();
    // Element 1 of the -init result becomes the state, and element 0 is unused; for example, [[]
    // m] stores m.
    this.state = RT.nth(ret, 1);
  } 

  public final Object state;
  public Future set(Map values, Callback callback)
  {
    Var f = set__var;
    Object fb = f.isBound() ? f.get() : null;
    if(fb != null)
    {
      // Whatever Future -set returns reaches the caller unchecked, so a nil result arrives as
      // null.
      return (Future) ((IFn) fb).invoke(this, values, callback);
    }
    // Without -set, the values go into the inherited in-memory map.
    return super.set(values, callback);
  }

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
      // -equals must return a Boolean, because nil or another type fails on unboxing.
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

  public void configure(WorkerConfig config)
  {
    Var f = configure__var;
    Object fb = f.isBound() ? f.get() : null;
    if(fb != null)
    {
      ((IFn) fb).invoke(this, config);
    } else {
    // Without -configure, the base configuration runs unchanged.
    super.configure(config);
    }
  }

  public int hashCode()
  {
    Var f = hashCode__var;
    Object fb = f.isBound() ? f.get() : null;
    if(fb != null)
    {
      // Any Number is narrowed with intValue, so 4294967297 yields 1.
      return ((Number) ((IFn) fb).invoke(this)).intValue();
    }
    return super.hashCode();
  }

  public void save()
  {
    Var f = save__var;
    Object fb = f.isBound() ? f.get() : null;
    if(fb != null)
    {
      ((IFn) fb).invoke(this);
    } else {
    super.save();
    }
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

  public Future get(Collection keys, Callback callback)
  {
    Var f = get__var;
    Object fb = f.isBound() ? f.get() : null;
    if(fb != null)
    {
      // A nil from -get reaches the caller as null.
      return (Future) ((IFn) fb).invoke(this, keys, callback);
    }
    return super.get(keys, callback);
  }

  public void superStart()
  {
    // This calls the base start directly, bypassing -start, so a bound -start can reuse it without
    // recursing through start.
    super.start();
  }

  public void superStop()
  {
    // Like superStart, this bypasses -stop.
    super.stop();
  }

  public void superConfigure(WorkerConfig config)
  {
    // This bypasses -configure so base configuration can run from inside it.
    super.configure(config);
  }

  public Future superGet(Collection keys, Callback callback)
  {
    // This reads through the base get even when -get is bound.
    return super.get(keys,callback);
  }

  public static void main(String[] args)
{
    Var f = main__var;
    Object fb = f.isBound() ? f.get() : null;
    // An empty argument array yields a null seq, so -main is invoked with no arguments.
    if(fb != null)
    {
      ((IFn) fb).applyTo(RT.seq(args));
      return;
    }
    throw new UnsupportedOperationException("io.debezium.contrib.jdbc.offset/-main not defined");

}
  public Map getData() {
  // This returns the inherited map itself rather than a copy, so changes made through it are seen
  // by the base get and set.
  return data;

}
  public void setData(Map data) {
  // This replaces the map reference that later base get and set calls read and write.
  this.data = data;

}


}
