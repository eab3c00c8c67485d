#!/usr/bin/env bash
# Installs and starts what the order service needs, on this machine, and leaves what already runs:
# MariaDB (Debian's package) with the database and user of application.yml, then RocketMQ 3.2.6's
# name server and broker (jars from Maven Central) with the topics the service uses.
# Logs and pids go to .services/ (ignored by git). `bash services.sh stop` stops what it started.
set -euo pipefail
cd "$(dirname "$0")"
ROOT=$(pwd)
DIR=$ROOT/.services
MQ_HOME=$DIR/rocketmq
mkdir -p "$DIR/logs" "$MQ_HOME/conf"

DB_NAME=order_service
DB_USER=order_service
DB_PASSWORD=order_service
TOPICS="OrderTimeoutCancel OrderStatusPayCallback C_ORDER_CREATE_INFO"

answers() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }

wait_for() { # name port seconds
  for _ in $(seq "$3"); do
    answers "$2" && return 0
    sleep 1
  done
  echo "$1 did not answer on port $2; see $DIR/logs/$1.log" >&2
  exit 1
}

started() { # name: whether the pid that this script kept still runs
  [ -f "$DIR/$1.pid" ] && kill -0 "$(cat "$DIR/$1.pid")" 2>/dev/null
}

stop() {
  for name in broker namesrv mariadb; do
    if started "$name"; then
      kill "$(cat "$DIR/$name.pid")"
      for _ in $(seq 30); do started "$name" || break; sleep 1; done
      echo "stopped $name"
    fi
    rm -f "$DIR/$name.pid"
  done
}

start_mariadb() {
  if ! command -v mariadbd >/dev/null; then
    apt-get update -q
    DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server mariadb-client
  fi
  if ! answers 3306; then
    mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
    [ -d /var/lib/mysql/mysql ] || mariadb-install-db --user=mysql --datadir=/var/lib/mysql >"$DIR/logs/mariadb.log" 2>&1
    nohup mariadbd --user=mysql --bind-address=127.0.0.1 --port=3306 >>"$DIR/logs/mariadb.log" 2>&1 &
    echo $! >"$DIR/mariadb.pid"
    wait_for mariadb 3306 60
  fi
  mariadb -uroot <<SQL
CREATE DATABASE IF NOT EXISTS $DB_NAME DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS '$DB_USER'@'localhost' IDENTIFIED BY '$DB_PASSWORD';
CREATE USER IF NOT EXISTS '$DB_USER'@'127.0.0.1' IDENTIFIED BY '$DB_PASSWORD';
GRANT ALL ON $DB_NAME.* TO '$DB_USER'@'localhost';
GRANT ALL ON $DB_NAME.* TO '$DB_USER'@'127.0.0.1';
SQL
}

fetch_rocketmq() {
  if [ ! -s "$MQ_HOME/classpath.txt" ]; then
    cat >"$MQ_HOME/pom.xml" <<'POM'
<project xmlns="http://maven.apache.org/POM/4.0.0">
    <modelVersion>4.0.0</modelVersion>
    <groupId>local</groupId>
    <artifactId>rocketmq-server</artifactId>
    <version>1</version>
    <dependencies>
        <dependency><groupId>com.alibaba.rocketmq</groupId><artifactId>rocketmq-namesrv</artifactId><version>3.2.6</version></dependency>
        <dependency><groupId>com.alibaba.rocketmq</groupId><artifactId>rocketmq-broker</artifactId><version>3.2.6</version></dependency>
        <dependency><groupId>com.alibaba.rocketmq</groupId><artifactId>rocketmq-tools</artifactId><version>3.2.6</version>
            <exclusions><exclusion><groupId>org.kohsuke</groupId><artifactId>github-api</artifactId></exclusion></exclusions>
        </dependency>
    </dependencies>
</project>
POM
    mvn -B -q -f "$MQ_HOME/pom.xml" dependency:build-classpath -Dmdep.outputFile="$MQ_HOME/classpath.txt"
  fi
}

rocketmq_conf() {
  for name in namesrv broker tools; do
    cat >"$MQ_HOME/conf/logback_$name.xml" <<'XML'
<configuration>
    <appender name="STDOUT" class="ch.qos.logback.core.ConsoleAppender">
        <encoder><pattern>%d{HH:mm:ss.SSS} %-5level %logger{20} - %msg%n</pattern></encoder>
    </appender>
    <root level="INFO"><appender-ref ref="STDOUT"/></root>
</configuration>
XML
  done
  # Level 11, the order timeout's, is 10 seconds here, so that an unpaid order is cancelled soon.
  cat >"$MQ_HOME/conf/broker.properties" <<PROPS
brokerClusterName=DefaultCluster
brokerName=broker-a
brokerId=0
namesrvAddr=127.0.0.1:9876
brokerIP1=127.0.0.1
listenPort=10911
storePathRootDir=$MQ_HOME/store
storePathCommitLog=$MQ_HOME/store/commitlog
mapedFileSizeCommitLog=67108864
messageDelayLevel=1s 1s 1s 2s 2s 2s 3s 3s 5s 5s 10s 20s 30s 1m 2m 3m 4m 5m
autoCreateTopicEnable=true
PROPS
}

start_rocketmq() {
  fetch_rocketmq
  rocketmq_conf
  local cp
  cp=$(cat "$MQ_HOME/classpath.txt")
  export ROCKETMQ_HOME=$MQ_HOME
  if ! answers 9876; then
    nohup java -Xmx256m -cp "$cp" com.alibaba.rocketmq.namesrv.NamesrvStartup >"$DIR/logs/namesrv.log" 2>&1 &
    echo $! >"$DIR/namesrv.pid"
    wait_for namesrv 9876 60
  fi
  if ! answers 10911; then
    nohup java -Xmx512m --add-opens java.base/java.nio=ALL-UNNAMED --add-opens java.base/sun.nio.ch=ALL-UNNAMED \
      --add-opens java.base/jdk.internal.ref=ALL-UNNAMED \
      -cp "$cp" com.alibaba.rocketmq.broker.BrokerStartup -c "$MQ_HOME/conf/broker.properties" >"$DIR/logs/broker.log" 2>&1 &
    echo $! >"$DIR/broker.pid"
    wait_for broker 10911 60
  fi
  for topic in $TOPICS; do
    for _ in $(seq 30); do
      out=$(java -cp "$cp" com.alibaba.rocketmq.tools.command.MQAdminStartup updateTopic \
        -n 127.0.0.1:9876 -c DefaultCluster -t "$topic" 2>&1 || true)
      echo "$out" >>"$DIR/logs/topics.log"
      echo "$out" | grep -q "success" && break
      sleep 1
    done
  done
}

if [ "${1:-start}" = stop ]; then
  stop
  exit 0
fi
start_mariadb
start_rocketmq
echo "MariaDB on 3306, RocketMQ name server on 9876 and broker on 10911 are up"
